/*
 * Hosts a single UserAdsFragment that fills the window content, built from the launching Intent's
 * extras, and closes itself when the toolbar home item is selected. The fragment is built either
 * from a serialized params map or from a user id, and in both cases it gets a title.
 */
package pl.velvolin.app.userads.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import java.util.Map;

import pl.norravia.base.activity.BaseActivity;
import pl.velvolin.app.userads.fragment.UserAdsFragment;
import pl.velvolin.tracker2.events.pages.ActivityTracker;

public class UserAdsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getIntent().getExtras();
        // Runs only when extras exist and this is a first creation. After a configuration change
        // the fragment manager restores the existing fragment, so adding it again would stack a
        // second copy; the activity tracking call is likewise made once.
        if (args != null && savedInstanceState == null) {
            String userId = args.getString("userId");
            Map<String, String> params = null;
            if (args.containsKey("params"))
                params = (Map<String, String>) args.getSerializable("params");

            String title = args.getString("title");

            FragmentManager fragmentManager =  getSupportFragmentManager();

            // A params map takes precedence, and userId is used only when the params extra is
            // absent or null.
            UserAdsFragment fragment = params != null ? UserAdsFragment.newInstance( params, title) : UserAdsFragment.newInstance(userId, title);
            fragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, "tagUserAdsFragment")
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit();
                    new ActivityTracker().track(this);
        }
    }

    @Override
    protected void initLayout() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
