/*
 * Shows the payments screen with its own toolbar and up navigation, picking a full or a basic
 * wallet fragment from a runtime feature flag. onCreate sets the layout first, because initToolbar
 * needs the inflated toolbar, and showFragment then places content into R.id.container. The title
 * resource comes from hasFacebookAppId, which subclasses may override along with
 * getContentFragment.
 */
package pl.velvolin.settings.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import pl.velvolin.R;
import pl.velvolin.activities.BaseActivity;
import pl.velvolin.application.TablicaApplication;

public class WalletActivity extends BaseActivity {

    /**
     * Assigned by initToolbar during onCreate, and null before that.
     */
    protected Toolbar toolbar;

    public static void start(Context context) {
        Intent intent = new Intent(context, WalletActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_back_with_toolbar);
        initToolbar();

        // After recreation the fragment manager restores the earlier fragment itself, so replacing
        // it again would discard that restored instance and its state.
        if (savedInstanceState == null) {
            showFragment();
        }

        // Sets the title through the activity as well, which also covers the case where
        // initToolbar found no support action bar.
        setTitle(hasFacebookAppId());
    }

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            // Hides the home icon or logo while the up arrow enabled above stays visible.
            supportActionBar.setDisplayShowHomeEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setTitle(hasFacebookAppId());
        }
    }

    private void showFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.container, getContentFragment())
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Tapping up closes this screen, and super is still called, with its result returned
            // for every item.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    protected int hasFacebookAppId() {
        return R.string.myolx_payments;
    }

    protected Fragment getContentFragment() {
        // Reads the flag on each call: isWalletEnabled() true gives the fragment from
        // WalletFragmentFactory, and false gives the one from BasicWalletFragmentFactory.
        if (TablicaApplication.getInstance().getConfigProvider().getConfig().getFeatures().isWalletEnabled()) {
            return WalletFragmentFactory.createFragment();
        }
        return BasicWalletFragmentFactory.createFragment();
    }
}
