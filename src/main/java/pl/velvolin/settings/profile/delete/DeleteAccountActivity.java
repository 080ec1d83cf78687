/*
 * Screen for account deletion. start opens it by class, hasFacebookAppId passes
 * R.string.settings_delete_account to the base class, and createFragment takes its content from
 * SettingsFragmentFactory.
 */
package pl.velvolin.settings.profile.delete;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import pl.velvolin.R;
import pl.velvolin.activities.BaseBackActivity;

public class DeleteAccountActivity extends BaseBackActivity {

    public static void start(Context context) {
        // The intent is explicit and carries no extras, so every launch through start looks the
        // same.
        Intent intent = new Intent(context, DeleteAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int hasFacebookAppId() {
        return R.string.settings_delete_account;
    }

    @Override
    protected Fragment createFragment() {
        return SettingsFragmentFactory.createFragment();
    }

}
