/*
 * Shows DevSettingsFragment as the screen's whole content, in an activity that Hilt injects.
 */
package pl.velvolin.app.devsettings.activity;

import android.os.Bundle;

import dagger.hilt.android.AndroidEntryPoint;
import pl.velvolin.app.devsettings.fragment.DevSettingsFragment;

/** The developer settings: what the app's configuration reads, changed for this install. */
@AndroidEntryPoint
public class DevSettingsActivity extends Hilt_DevSettingsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity gets its fragment back from the fragment manager, so only a first
        // creation adds a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new DevSettingsFragment())
                    .commit();
        }
    }
}
