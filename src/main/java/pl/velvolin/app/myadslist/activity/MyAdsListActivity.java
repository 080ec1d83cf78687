/*
 * Drawer screen for the user's own ads. It requires login, and after a successful login it asks
 * the shown MyAdsFragment to reload its ads.
 */
package pl.velvolin.app.myadslist.activity;

import android.support.v4.app.Fragment;

import pl.norravia.base.activity.BaseDrawerActivity;
import pl.velvolin.AppResources;
import pl.velvolin.fragments.myads.MyAdsFragment;

public class MyAdsListActivity extends BaseDrawerActivity {

    @Override
    protected int getTitleResId() {
        return AppResources.string.menu_my_ads;
    }

    @Override
    protected Fragment createContentFragment() {
        return MyAdsFragment.newInstance();
    }

    @Override
    protected int getNavigationId() {
        return 11;
    }

    @Override
    protected boolean isLoginRequired() {
        return true;
    }

    @Override
    protected boolean shouldFinishOnNavigate() {
        return true;
    }

    @Override
    protected void onLoginSuccess() {
        super.onLoginSuccess();
        // super runs first. A null content fragment fails the instanceof test, so the reload is
        // skipped when no fragment exists yet.
        Fragment fragment = getContentFragment();
        if (fragment instanceof MyAdsFragment) {
            ((MyAdsFragment)fragment).reloadAds();
        }
    }
}
