/*
 * Hosts the fragment built by SettingsFragmentFactory, hands R.string.settings to the base class
 * through hasFacebookAppId, and records a settings page event.
 */
package pl.velvolin.settings;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import pl.velvolin.R;
import pl.velvolin.activities.BaseBackActivity;
import pl.velvolin.tracker2.event.settings.SettingsPageTracker;

public class SettingsActivity extends BaseBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the activity is being recreated, so the event is sent on the
        // first creation only and not again after rotation or restore.
        if (savedInstanceState == null) {
            new SettingsPageTracker().track(this);
        }
    }

    @Override
    protected int hasFacebookAppId() {
        return R.string.settings;
    }

    @Override
    protected Fragment createFragment() {
        return SettingsFragmentFactory.createFragment();
    }
}
