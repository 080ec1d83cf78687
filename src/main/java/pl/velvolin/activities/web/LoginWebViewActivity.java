/*
 * Hosts a WebFragment full-screen to load a URL, and is started for result by a fragment through
 * start, which packs the URL, title and redirect URL into intent extras. On first creation
 * setupFragment reads those extras and adds the fragment. After recreation restoreState reads the
 * title, URL and fragment back from the bundle that onSaveInstanceState filled. The Up button and
 * the back button both go through hasFacebookAppId to the fragment's handleBack.
 */
package pl.velvolin.activities.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;

import org.apache.commons.lang3.StringUtils;

import pl.velvolin.activities.BaseActivity;
import pl.velvolin.fragments.WebFragment;
import pl.velvolin.interfaces.WebViewListener;

public class LoginWebViewActivity extends BaseActivity implements WebViewListener {
    public static final String TAG_WEB_FRAGMENT = "TAG_WEB_FRAGMENT";

    private static final String BUNDLE_TITLE = "bundle_title";
    private static final String BUNDLE_URL = "bundle_url";

    /**
     * Request code under which the result comes back to the calling fragment's onActivityResult.
     */
    public static final int REQUEST_CODE = 2326;

    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_REDIRECT_URL = "redirect_url";

    private WebFragment webFragment;
    private String url;
    private String title;

    /**
     * Starting from the fragment, not its activity, delivers the result to that fragment;
     * callingFragment must be attached, since getActivity supplies the intent's context.
     */
    public static void start(Fragment callingFragment, String url, String title, String redirectUrl) {
        Intent intent = new Intent(callingFragment.getActivity(), LoginWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_REDIRECT_URL, redirectUrl);
        callingFragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A null bundle means first creation; on recreation the fragment manager has already
        // restored the fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            this.setupFragment();
        } else {
            this.restoreState(savedInstanceState);
        }
        // title is null if the extra was absent or was not saved.
        setTitle(title);
    }

    private void setupFragment() {
        Intent intent = getIntent();
        this.url = intent.getStringExtra(EXTRA_URL);
        this.title = intent.getStringExtra(EXTRA_TITLE);
        String redirectUrl = intent.getStringExtra(EXTRA_REDIRECT_URL);
        this.webFragment = WebFragment.newInstance(url, redirectUrl);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(android.R.id.content, webFragment, LoginWebViewActivity.TAG_WEB_FRAGMENT);
        ft.commit();
    }

    /**
     * Keys skipped in onSaveInstanceState read back as null here.
     */
    private void restoreState(Bundle state) {
        this.title = state.getString(BUNDLE_TITLE);
        this.url = state.getString(BUNDLE_URL);
        this.webFragment = (WebFragment) getSupportFragmentManager().getFragment(state, LoginWebViewActivity.TAG_WEB_FRAGMENT);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Null or empty strings are not stored, so after recreation they come back as null.
        if (StringUtils.isNotEmpty(url)) {
            outState.putString(BUNDLE_URL, url);
        }
        if (StringUtils.isNotEmpty(title)) {
            outState.putString(BUNDLE_TITLE, title);
        }
        // Stores a reference that the fragment manager resolves again in restoreState; webFragment
        // must be non-null at this point.
        getSupportFragmentManager().putFragment(outState, LoginWebViewActivity.TAG_WEB_FRAGMENT, webFragment);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // There is no break or return, so after handleBack runs the item is still passed to
            // super.
            case android.R.id.home: {
                hasFacebookAppId();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void hasFacebookAppId() {
        webFragment.handleBack();
    }

    @Override
    public void setFragmentFlag(boolean loginOk) {
        // Writes straight into the fragment's public field, so webFragment must already have been
        // set by onCreate.
        this.webFragment.fragmentFlag = loginOk;
    }

    @Override
    public void onBackPressed() {
        // super is never called, so what back does next depends entirely on handleBack.
        hasFacebookAppId();
    }
}
