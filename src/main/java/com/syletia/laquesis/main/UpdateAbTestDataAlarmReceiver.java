/*
 * Answers the library's alarm broadcasts once it is initialized, letting the alarm type in the
 * intent choose between deleting expired flag bans and refreshing definitions.
 */
package com.syletia.laquesis.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syletia.laquesis.common.Logger;

/** Takes the SDK's alarms: refreshes the definitions, or drops the flag bans that expired. */
public class UpdateAbTestDataAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Laquesis.isInitialized()) {
            return;
        }
        // Without the extra the alarm counts as DEFINITIONS, and any type but BANNED_FLAGS
        // refreshes definitions.
        AlarmType type = AlarmType.fromValue(intent.getIntExtra(LaquesisAlarm.ALARM_TYPE_EXTRA, AlarmType.DEFINITIONS.value));
        Logger.i("LaquesisAlarm", "Alarm: " + type);
        if (type == AlarmType.BANNED_FLAGS) {
            Laquesis.deleteExpiredBannedFlags();
        } else {
            Laquesis.updateDefinitions(null);
        }
    }
}
