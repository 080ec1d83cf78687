package pl.velvolin.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import pl.velvolin.R;

/**
 * A screen that shows one fragment under an action bar with a back arrow; the arrow closes it.
 */
public abstract class BaseBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent();
        if (getSupportActionBar() != null) {
            configureActionBar(getSupportActionBar());
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(getContainerId(), createFragment()).commit();
        }
    }

    /**
     * Lays the screen out, its toolbar as the action bar; the fragment goes into the container of
     * {@link #getContainerId()}.
     */
    protected void initContent() {
        setContentView(R.layout.activity_back_with_toolbar);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    }

    protected void configureActionBar(@NonNull ActionBar supportActionBar) {
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        if (getTitleResId() != 0) {
            supportActionBar.setTitle(getTitleResId());
        }
    }

    protected int getContainerId() {
        return R.id.container;
    }

    /** The screen's title. */
    @StringRes
    protected int hasFacebookAppId() {
        return 0;
    }

    @StringRes
    protected int getTitleResId() {
        return hasFacebookAppId();
    }

    protected abstract Fragment createFragment();

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
