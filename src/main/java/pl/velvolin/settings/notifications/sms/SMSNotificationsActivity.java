/*
 * Screen for SMS notification settings. start launches it directly, hasFacebookAppId passes
 * R.string.settings_SMS_notifications to the base class, and createFragment returns a fresh
 * SMSNotificationsFragment as content.
 */
package pl.velvolin.settings.notifications.sms;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import pl.velvolin.R;
import pl.velvolin.activities.BaseBackActivity;

public class SMSNotificationsActivity extends BaseBackActivity {

    public static void start(Context context) {
        // No extras are added, so the fragment gets no arguments from this launch path.
        final Intent intent = new Intent(context, SMSNotificationsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int hasFacebookAppId() {
        return R.string.settings_SMS_notifications;
    }

    @Override
    protected Fragment createFragment() {
        return SMSNotificationsFragment.newInstance();
    }
}
