/*
 * Schedules and cancels repeating broadcast alarms that are delivered to
 * UpdateAbTestDataAlarmReceiver, one per AlarmType. Each alarm's PendingIntent is identified by
 * the receiver component and by alarmType.value used as the request code, so scheduling and
 * cancelling the same type address the same alarm. One shared instance is created lazily on first
 * use, and it keeps the AlarmManager fetched from the first context it sees.
 */
package com.syletia.laquesis.main;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.syletia.laquesis.common.Logger;

import java.util.concurrent.TimeUnit;

class LaquesisAlarm {

    private static LaquesisAlarm instance;
    private AlarmManager mAlarmManager;

    public static final String ALARM_TYPE_EXTRA = "alarm_type";

    static LaquesisAlarm getInstance() {
        if (instance == null) instance = new LaquesisAlarm();
        return instance;
    }

    private boolean hasPendingAlarm(Context context, AlarmType alarmType) {
        // Below API level S the lookup uses FLAG_NO_CREATE, which makes getBroadcast return null
        // when no matching PendingIntent exists, so null there means no alarm of that type is
        // pending.
        return createPendingIntent(context, alarmType) != null;
    }

    PendingIntent createPendingIntent(Context context, AlarmType alarmType) {
        int flags;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_MUTABLE;
        } else {
            flags = PendingIntent.FLAG_NO_CREATE;
        }

        return PendingIntent
                .getBroadcast(context,
                        alarmType.value,
                        new Intent(context, UpdateAbTestDataAlarmReceiver.class),
                        flags);
    }

    PendingIntent createAlarmIntent(Context context, AlarmType alarmType) {
        // The extra records the alarm type for the receiver. Extras are not part of PendingIntent
        // matching, so this intent still matches the one built by createPendingIntent for the same
        // type.
        Intent intent = new Intent(context, UpdateAbTestDataAlarmReceiver.class);
        intent.putExtra(ALARM_TYPE_EXTRA, alarmType.value);

        int flags;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_MUTABLE;
        } else {
            // Below S, an already existing PendingIntent is returned as is with FLAG_NO_CREATE;
            // otherwise one is created with FLAG_UPDATE_CURRENT.
            flags = hasPendingAlarm(context, alarmType) ? PendingIntent.FLAG_NO_CREATE : PendingIntent.FLAG_UPDATE_CURRENT;
        }

        return PendingIntent
                .getBroadcast(context, alarmType.value, intent, flags);
    }

    public void setInMinutes(Context context, long delayInMinutes, AlarmType alarmType) {
        if (context != null) {
            Logger.i("LaquesisAlarm", "Setting " + alarmType.description + " cycle alarm to update test definitions in the next: " + delayInMinutes + " minutes.");
            // Example: 60 minutes becomes 3,600,000 ms, used both as the first delay and as the
            // repeat interval.
            scheduleAlarm(context, TimeUnit.MINUTES.toMillis(delayInMinutes), alarmType);
        }
    }

    public void setInSeconds(Context context, long delayInSeconds, AlarmType alarmType) {
        if (context != null) {
            Logger.i("LaquesisAlarm", "Setting " + alarmType.description + " cycle alarm to update test definitions in the next: " + delayInSeconds + " seconds.");
            scheduleAlarm(context, TimeUnit.SECONDS.toMillis(delayInSeconds), alarmType);
        }
    }

    private void scheduleAlarm(Context context, long delayInMillis, AlarmType alarmType) {
        if (context != null) {
            PendingIntent alarmIntent = createAlarmIntent(context, alarmType);

            if (mAlarmManager == null) {
                mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            }

            if (alarmIntent != null) {
                // ELAPSED_REALTIME counts from boot and does not wake the device, and the inexact
                // repeat lets the system batch deliveries. A null intent skips scheduling.
                mAlarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                        SystemClock.elapsedRealtime() + delayInMillis,
                        delayInMillis,
                        alarmIntent);
            }
        }
    }

    void cancelAlarm(Context context, AlarmType alarmType) {
        if (context == null) {
            return;
        }

        if (mAlarmManager == null) {
            mAlarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        }

        // Looks up the PendingIntent without the extra; matching ignores extras, so it finds the
        // one scheduled for this type.
        PendingIntent alarmIntent = createPendingIntent(context, alarmType);
        if (alarmIntent != null) {
            mAlarmManager.cancel(alarmIntent);
            Logger.i("LaquesisAlarm", alarmType.description + " cycle alarm canceled");
        }
    }
}
