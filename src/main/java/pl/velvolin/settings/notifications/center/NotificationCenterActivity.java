/*
 * Hosts the notification center fragment from SettingsFragments on top of the pl.norravia
 * BaseBackActivity rather than the one the sibling settings screens extend. start opens it through
 * an explicit intent with no extras.
 */
package pl.velvolin.settings.notifications.center;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import pl.velvolin.R;
import pl.velvolin.app.settings.notifications.SettingsFragments;

public class NotificationCenterActivity extends pl.norravia.base.activity.BaseBackActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int showContentFragment() {
        return R.string.notifications;
    }

    @Override
    protected Fragment createFragment() {
        return SettingsFragments.newNotificationCenterFragment();
    }
}
