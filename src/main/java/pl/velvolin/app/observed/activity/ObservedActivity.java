/*
 * Drawer screen for favourites. Its ObservedFragment is set up from the "extras_searches" boolean
 * extra, which reads as false when absent, and the fragment is added again after login and after
 * logout.
 */
package pl.velvolin.app.observed.activity;

import android.support.v4.app.Fragment;

import pl.norravia.base.activity.BaseDrawerActivity;
import pl.velvolin.AppResources;
import pl.velvolin.fragments.ObservedFragment;

public class ObservedActivity extends BaseDrawerActivity {

    @Override
    protected int getTitleResId() {
        return AppResources.string.menu_favourites;
    }

    @Override
    protected Fragment createContentFragment() {
        return ObservedFragment.newInstance(getIntent().getBooleanExtra("extras_searches", false));
    }

    @Override
    protected int getNavigationId() {
        return 16;
    }

    @Override
    protected boolean shouldFinishOnNavigate() {
        return true;
    }

    @Override
    protected void onLoginSuccess() {
        // Login is not required here; re-adding the fragment lets the same screen follow the
        // session as it changes.
        addContentFragment();
    }

    @Override
    protected void onLogoutFinished() {
        addContentFragment();
    }
}
