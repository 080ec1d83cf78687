/*
 * Base screen with a navigation drawer, a toolbar and one content fragment that a subclass
 * supplies through createContentFragment. onCreate builds the presenter and starts background
 * services. On a fresh start only, it also adds the content fragment and reads launch extras. The
 * login flag and the last user update time are saved to the bundle, and each resume compares them
 * with UserManager to refresh the drawer. Drawer picks arrive in handleAction, which maps item
 * positions to navigator calls or dialogs. A back press closes the drawer first, then goes to the
 * content fragment, and needs a second press to leave the root screen.
 */
package pl.norravia.base.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import pl.norravia.android.util.ToastUtils;
import pl.velvolin.AppResources;
import pl.velvolin.activities.RateActivity;
import pl.velvolin.activities.presenter.ScreenPresenter;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.fields.ParameterField;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.fragments.NavigationDrawerFragmentRecycler;
import pl.velvolin.fragments.ResponseListener;
import pl.velvolin.fragments.dialogs.AboutAppDialogFragment;
import pl.velvolin.fragments.dialogs.logout.LogoutDialogFragment;
import pl.velvolin.fragments.dialogs.logout.callbacks.LogoutListener;
import pl.velvolin.helpers.EventTracker;
import pl.velvolin.helpers.managers.UserManager;
import pl.velvolin.interfaces.BackPressHandler;
import pl.velvolin.services.ObservedAdsSyncService;
import pl.velvolin.services.ParametersService;
import pl.velvolin.settings.wallet.WalletActivity;
import pl.velvolin.tracker2.event.posting.TrackerEvent;
import pl.velvolin.tracking.campaign.CampaignTracker;

public abstract class BaseDrawerActivity extends BaseActivity implements LogoutListener, ResponseListener {

    protected Toolbar toolbar;
    protected FrameLayout contentFrame;
    protected DrawerLayout drawerLayout;
    protected ScreenPresenter presenter;
    protected NavigationDrawerFragmentRecycler navigationDrawerFragment;
    /**
     * Login state the drawer last showed; onResume compares it with UserManager.
     */
    protected boolean isLoggedIn;
    /**
     * User data timestamp the drawer was last refreshed for; a newer value in UserManager triggers
     * a refresh.
     */
    protected long lastUserUpdateTime;
    /**
     * Set by the first back press on the root screen and cleared 2000 ms later by a posted
     * runnable.
     */
    private boolean backPressedOnce;
    protected boolean drawerEnabled = true;

    @Override
    public void handleResponse(Object responseObject) {
        // The response must be a BaseResponse; any other type fails with ClassCastException.
        onLoggedOut((BaseResponse) responseObject);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupActionBar();

        presenter = TablicaApplication.getAppConfig().getPresenterFactory().create(this);
        presenter.setLoggedIn(UserManager.isLoggedIn());

        // After recreation the fragment manager restores the existing content fragment, so a
        // replace here would swap it for a fresh instance.
        if (savedInstanceState == null) {
            addContentFragment();
        }

        initServices();

        RateActivity.launchIfDue(this);

        drawerEnabled = true;

        // Extras are applied once, so recreation does not apply them again. On restore, the login
        // fields come from the bundle and keep the values the drawer was showing, so onResume can
        // still detect a change made meanwhile.
        if (savedInstanceState == null) {
            handleIntentExtras();
            isLoggedIn = UserManager.isLoggedIn();
            lastUserUpdateTime = UserManager.getLastUpdateTime();
        } else {
            isLoggedIn = savedInstanceState.getBoolean("is_logged");
            lastUserUpdateTime = savedInstanceState.getLong("user_last_update_time");
        }
    }

    @Override
    protected void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        if (savedState != null) {
            TablicaApplication.getParamFieldsController().restoreParamFields(savedState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refresh the drawer when the login state or user data changed while paused
        if (isLoggedIn != UserManager.isLoggedIn() || lastUserUpdateTime < UserManager.getLastUpdateTime()) {
            // Example: paused with lastUserUpdateTime 100 while UserManager now reports 250, so
            // the stored time becomes 250 and the drawer reloads user data.
            lastUserUpdateTime = UserManager.getLastUpdateTime();
            navigationDrawerFragment.refreshUserData();
            isLoggedIn = UserManager.isLoggedIn();
        }

        // Runs on every resume so the drawer highlights this screen's own entry.
        selectDrawerItem(getNavigationId());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        TablicaApplication.getParamFieldsController().saveParamFields(outState);
        // These keys must match the ones read back in onCreate.
        outState.putBoolean("is_logged", isLoggedIn);
        outState.putLong("user_last_update_time", lastUserUpdateTime);
    }

    @Override
    protected void setLayout() {
        setContentView(AppResources.LayoutResources.base_activity_drawer);
    }

    @Override
    protected void initViews() {
        super.initViews();

        toolbar = (Toolbar) findViewById(AppResources.IdResources.toolbar);
        contentFrame = (FrameLayout) findViewById(AppResources.IdResources.content);
        drawerLayout = (DrawerLayout) findViewById(AppResources.IdResources.drawer_layout);

        navigationDrawerFragment = (NavigationDrawerFragmentRecycler) getSupportFragmentManager().findFragmentById(AppResources.IdResources.navigation_drawer);
        // The cast assumes the fragment found under this id is a NavigationDrawerFragmentRecycler;
        // it is then wired to the drawer layout.
        navigationDrawerFragment.setUp(AppResources.IdResources.navigation_drawer, (DrawerLayout) findViewById(AppResources.IdResources.drawer_layout));
    }

    protected void setupActionBar() {
        // Uses the toolbar field, which initViews assigns.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Subclasses set a title by overriding getTitleResId; the default 0 hides the title.
        if (getTitleResId() > 0) {
            getSupportActionBar().setTitle(getTitleResId());
        } else {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    protected int getTitleResId() {
        return 0;
    }

    protected void addContentFragment() {
        // commit is asynchronous, so getContentFragment can return null until the transaction
        // runs.
        getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(AppResources.IdResources.content, createContentFragment()).commit();
    }

    protected abstract Fragment createContentFragment();

    @Override
    public boolean handleAction(int position, int sectionPosition) {
        // Each navigating branch first finishes this activity when shouldFinishOnNavigate is true.
        // finish only schedules the close, so the next screen is still started.
        if (position == 16) {
            if (shouldFinishOnNavigate()) {
                finish();
            }
            TablicaApplication.getAppConfig().getNavigator().startFavourites((Context) this);
        } else if (position == 1) {
            if (shouldFinishOnNavigate()) {
                finish();
            }
            TablicaApplication.getAppConfig().getNavigator().startAdsList(this);
        } else if (position == 3) {
            if (shouldFinishOnNavigate()) {
                finish();
            }
            TablicaApplication.getAppConfig().getNavigator().startChat(this);
        } else if (position == 11) {
            if (shouldFinishOnNavigate()) {
                finish();
            }
            TablicaApplication.getAppConfig().getNavigator().startMyProfile(this);
        } else if (position == 9) {
            if (shouldFinishOnNavigate()) {
                finish();
            }
            TablicaApplication.getAppConfig().getNavigator().startMyAds(this);
        } else if (position == 15) {
            if (shouldFinishOnNavigate()) {
                finish();
            }
            TablicaApplication.getAppConfig().getNavigator().startSavedSearches(this);
        } else if (position == 2) {
            new TrackerEvent(0).track(this);
            if (shouldFinishOnNavigate()) {
                finish();
            }

            TablicaApplication.trackingValues.put("bs", "posting_bar_button", 3600);

            TablicaApplication.getAppConfig().getNavigator().startPostAd(this);
        } else if (position == 5) {
            showAboutDialog();
        } else if (position == 12) {
            if (shouldFinishOnNavigate()) {
                finish();
            }
            WalletActivity.start(BaseDrawerActivity.this);
        } else if (position == 13) {
            if (shouldFinishOnNavigate()) {
                finish();
            }
            TablicaApplication.getAppConfig().getNavigator().startWatchedUsers(this);
        } else if (position == 14) {
            showLogoutDialog();
        }

        // The result depends only on position. It is false for 2, 5, 6, 7, 8, 12, 13 and 14, and
        // true for every other value, including positions that no branch handles. For example, 1
        // starts the ads list and returns true, while 14 shows the logout dialog and returns
        // false.
        switch (position) {
            case 2:
            case 5:
            case 6:
            case 7:
            case 8:
            case 12:
            case 13:
            case 14:
                return false;
            default:
                return true;
        }
    }

    protected boolean shouldFinishOnNavigate() {
        return false;
    }

    @Override
    public void onActionSelected(int position) {
    }

    protected abstract int getNavigationId();

    protected void showLogoutDialog() {
        LogoutDialogFragment.newInstance(AppResources.StringResources.logging_out, AppResources.StringResources.error_no_internet).show(getSupportFragmentManager(), "LogOutDialogFragment_TAG");
    }

    protected void showAboutDialog() {
        AboutAppDialogFragment.newInstance().show(getSupportFragmentManager(), "ABOUT_APP_DIALOG_TAG");
    }


    private void initServices() {
        EventTracker.init(this);

        ParametersService.start(this);
        ObservedAdsSyncService.start(this);
    }

    protected void handleIntentExtras() {
        if (getIntent().hasExtra("params")) {
            @SuppressWarnings("unchecked")
            Map<String, ParameterField> searchParameters = (Map<String, ParameterField>) getIntent().getExtras().get("params");

            // The copy keeps the source map's iteration order.
            LinkedHashMap<String, ParameterField> set = new LinkedHashMap<>(); //build new map, since we need LinkedHashMap
            set.putAll(searchParameters);
            TablicaApplication.getParamFieldsController().setSearchFields(set);
        }

        if (getIntent().hasExtra("campaign")) {
            String cmp = getIntent().getStringExtra("campaign");
            CampaignTracker.setCampaign(cmp);
        }
    }

    protected void selectDrawerItem(int position) {
        navigationDrawerFragment.selectItem(position);
    }

    @Override
    public void onError(Exception exception) {

    }

    public void onLoggedOut(BaseResponse response) {
        ToastUtils.toast(this, AppResources.StringResources.logged_out).show();
        onLogoutFinished();

        // Updating the flag here means onResume will not treat this logout as a new login change.
        isLoggedIn = UserManager.isLoggedIn();

        // With no drawer item for this screen's navigation id, nothing more happens; otherwise
        // onLoginRequired runs only if that item requires login.
        if (presenter.getDrawerItem(getNavigationId()) != null && presenter.getDrawerItem(getNavigationId()).requiresLogin()) {
            onLoginRequired();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request 9416: if this screen requires login and the user is still logged out, the
        // screen closes. If the user is logged in, the drawer is told and onLoginSuccess runs. If
        // logged out on a screen that does not require login, nothing changes.
        if (requestCode == 9416) {
            if (isLoginRequired() && !UserManager.isLoggedIn()) {
                finish();
            } else if (UserManager.isLoggedIn()) {
                navigationDrawerFragment.onLoggedIn();
                onLoginSuccess();
            }
        }
    }

    protected void onLoginSuccess() { }

    protected void onLogoutFinished() {}

    @Override
    public void onBackPressed() {
        // An open drawer takes the press and is only closed.
        if (navigationDrawerFragment.isDrawerOpen()) {
            navigationDrawerFragment.closeDrawer();
        } else {
            Fragment contentFragment = getContentFragment();
            // handled is true when the press is still unconsumed, meaning the content fragment is
            // null or not a BackPressHandler, or its handleBackPressed returned false.
            boolean handled = !(contentFragment instanceof BackPressHandler) || !((BackPressHandler) contentFragment).handleBackPressed();

            if (handled) {
                // On the root screen a second back press within two seconds is needed to exit
                if (getSupportFragmentManager().getBackStackEntryCount() <= 0 && isTaskRoot()) {
                    // Example: a first press at 0 s shows the toast and a second at 1.5 s exits. A
                    // second press at 2.5 s finds the flag cleared and only shows the toast again.
                    if (backPressedOnce) {
                        super.onBackPressed();
                    } else {
                        backPressedOnce = true;
                        ToastUtils.toast(this, AppResources.StringResources.please_click_back_again_to_exit).show();

                        // The Handler is created on the thread running onBackPressed, so the reset
                        // runs on that same thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                backPressedOnce = false;
                            }
                        }, 2000);
                    }
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    protected Fragment getContentFragment() {
        // May be null, for example before the commit from addContentFragment has run.
        return getSupportFragmentManager().findFragmentById(AppResources.IdResources.content);
    }
}
