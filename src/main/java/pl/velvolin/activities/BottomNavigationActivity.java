package pl.velvolin.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.norravia.homefeed.HomeFeedFragment;

import dagger.hilt.android.AndroidEntryPoint;
import pl.norravia.android.util.ToastUtils;
import pl.norravia.searchresult.SearchResultFragment;
import pl.velvolin.R;
import pl.velvolin.activities.presenter.DrawerItem;
import pl.velvolin.activities.presenter.ScreenPresenter;
import pl.velvolin.app.newhomepage.SearchResultViewModel;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.fragments.NavigationDrawerFragmentRecycler;
import pl.velvolin.helpers.managers.UserManager;
import pl.velvolin.logic.connection.AdsConnection;
import pl.velvolin.navigation.Navigator;
import pl.velvolin.settings.wallet.WalletActivity;
import pl.velvolin.tracker2.event.posting.TrackerEvent;

/**
 * The homepage, which takes the action IntentActions.INTENT_ACTION_HOMEPAGE: it hosts the home
 * feed, and the search results, next to the navigation drawer of the drawer screens (their
 * presenter's places, opened as BaseDrawerActivity opens them). A place that needs a logged-in
 * user asks a guest to log in first. The homepage stays under what it opens, so back returns here.
 */
@AndroidEntryPoint
public class BottomNavigationActivity extends Hilt_BottomNavigationActivity {

    /** The drawer's place of the homepage: the ads. */
    private static final int NAVIGATION_ID = 1;
    private static final int LOGIN_REQUEST = 9416;

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private ScreenPresenter presenter;
    private RecyclerView drawerList;
    private DrawerItem pendingItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bottom_navigation);
        // After recreation the fragment manager restores the home feed itself. An intent with a
        // search's fields opens its results instead; back leaves them for the feed underneath.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, new HomeFeedFragment())
                    .commit();
            if (getIntent().hasExtra(SearchResultViewModel.PARAMS)) {
                Fragment content = new SearchResultFragment();
                content.setArguments(getIntent().getExtras());
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.content, content)
                        .addToBackStack(null)
                        .commit();
            }
        }
        setUpDrawer();
    }

    private void setUpDrawer() {
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        presenter = TablicaApplication.getAppConfig().getPresenterFactory().create(this);
        drawerList = findViewById(R.id.drawer_list);
        drawerList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.drawer_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigator().openFromActivity(BottomNavigationActivity.this, LOGIN_REQUEST);
            }
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user may have logged in or out on the screens that the drawer opened.
        refreshDrawer();
    }

    private void refreshDrawer() {
        boolean loggedIn = UserManager.isLoggedIn();
        presenter.setLoggedIn(loggedIn);
        ((TextView) findViewById(R.id.drawer_user_name)).setText(loggedIn && UserManager.getUserName() != null
                ? UserManager.getUserName() : getString(R.string.drawer_guest));
        findViewById(R.id.drawer_login).setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        drawerList.setAdapter(new NavigationDrawerFragmentRecycler.ItemsAdapter(presenter.getDrawerItems(), NAVIGATION_ID,
                new NavigationDrawerFragmentRecycler.ItemsAdapter.Listener() {
                    @Override
                    public void onItemChosen(DrawerItem item) {
                        choose(item);
                    }
                }));
    }

    private void choose(DrawerItem item) {
        drawerLayout.closeDrawer(GravityCompat.START);
        if (item.requiresLogin() && !UserManager.isLoggedIn()) {
            pendingItem = item;
            navigator().openFromActivity(this, LOGIN_REQUEST);
        } else {
            open(item.getId());
        }
    }

    /** Opens the drawer's place, as BaseDrawerActivity.handleAction opens it. */
    private void open(int id) {
        Navigator navigator = navigator();
        if (id == 16) {
            navigator.startFavourites(this);
        } else if (id == 3) {
            navigator.startChat(this);
        } else if (id == 11) {
            navigator.startMyProfile(this);
        } else if (id == 9) {
            navigator.startMyAds(this);
        } else if (id == 15) {
            navigator.startSavedSearches(this);
        } else if (id == 2) {
            new TrackerEvent(0).track(this);
            TablicaApplication.trackingValues.put("bs", "posting_bar_button", 3600);
            navigator.startPostAd(this);
        } else if (id == 12) {
            WalletActivity.start(this);
        } else if (id == 13) {
            navigator.startWatchedUsers(this);
        } else if (id == 5) {
            new AlertDialog.Builder(this).setTitle(R.string.app_name).setMessage(R.string.about_app_text)
                    .setPositiveButton(android.R.string.ok, null).show();
        } else if (id == 14) {
            logout();
        }
        // The ads (1) are this screen.
    }

    /** Logs out as the drawer screens' logout dialog does; offline the user stays logged in. */
    private void logout() {
        final String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean done;
                try {
                    AdsConnection.getI2Api().logout(deviceId);
                    UserManager.setLoginStatus("unlogged");
                    done = true;
                } catch (Exception e) {
                    done = false;
                }
                final boolean loggedOut = done;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.toast(BottomNavigationActivity.this, loggedOut ? R.string.logged_out : R.string.error_no_internet).show();
                        refreshDrawer();
                    }
                });
            }
        }).start();
    }

    private static Navigator navigator() {
        return TablicaApplication.getAppConfig().getNavigator();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DrawerItem chosen = pendingItem;
        pendingItem = null;
        if (requestCode == LOGIN_REQUEST && UserManager.isLoggedIn()) {
            refreshDrawer();
            if (chosen != null) {
                open(chosen.getId());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
