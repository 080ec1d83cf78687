package pl.velvolin.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norravia.homefeed.HomeFeedFragment;

import dagger.hilt.android.AndroidEntryPoint;
import pl.norravia.searchresult.SearchResultFragment;
import pl.velvolin.R;
import pl.velvolin.app.newhomepage.SearchResultViewModel;

/**
 * The homepage, which takes the action IntentActions.INTENT_ACTION_HOMEPAGE: it hosts the home
 * feed, and the search results.
 */
@AndroidEntryPoint
public class BottomNavigationActivity extends Hilt_BottomNavigationActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_navigation);
        // After recreation the fragment manager restores the home feed itself. An intent with a
        // search's fields opens its results instead; back leaves them for the feed underneath.
        if (savedInstanceState == null) {
            Fragment content = new HomeFeedFragment();
            if (getIntent().hasExtra(SearchResultViewModel.PARAMS)) {
                content = new SearchResultFragment();
                content.setArguments(getIntent().getExtras());
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, content)
                    .commit();
        }
    }
}
