package pl.velvolin.activities;

import android.os.Bundle;

import com.norravia.homefeed.HomeFeedFragment;

import dagger.hilt.android.AndroidEntryPoint;
import pl.velvolin.R;

/**
 * The homepage, which takes the action IntentActions.INTENT_ACTION_HOMEPAGE: it hosts the home
 * feed.
 */
@AndroidEntryPoint
public class BottomNavigationActivity extends Hilt_BottomNavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_navigation);
        // After recreation the fragment manager restores the home feed itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, new HomeFeedFragment())
                    .commit();
        }
    }
}
