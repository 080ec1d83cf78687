/*
 * Hosts MailNotificationsFragment and hands R.string.settings_change_mail_notifications to the
 * base class through hasFacebookAppId. Unlike its sibling screens, it has no static start method.
 */
package pl.velvolin.settings.notifications.mail;

import android.support.v4.app.Fragment;

import pl.velvolin.R;
import pl.velvolin.activities.BaseBackActivity;

public class MailNotificationsActivity extends BaseBackActivity {

    @Override
    protected int hasFacebookAppId() {
        return R.string.settings_change_mail_notifications;
    }

    @Override
    protected Fragment createFragment() {
        return MailNotificationsFragment.newInstance();
    }
}
