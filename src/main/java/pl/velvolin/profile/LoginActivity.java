/*
 * Runs the login flow as a screen that returns a result: callers start it with a request code, and
 * it finishes with RESULT_OK once the user is logged in, or RESULT_CANCELED on back.
 * createFragment picks the email or plain login form. When the launching intent carries layout
 * data, it copies the layout id, header text and stage into the form's arguments. Forms report
 * back through LoginCallbacks and the ManageViaEmail listener, and a completed login may open ad
 * confirmation, registers with GCM if needed and closes. Activity results go to the dispatcher and
 * then to the current form.
 */
package pl.velvolin.profile;

import android.app.Activity;
import android.content.Intent;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import pl.norravia.android.activityresult.ActivityResultDispatcher;
import pl.norravia.android.util.ViewUtils;
import pl.velvolin.R;
import pl.velvolin.activities.ConfirmAdActivity;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.fragments.ManageViaEmailResultFragment;
import pl.velvolin.fragments.myaccount.LoginFragment;
import pl.velvolin.fragments.myaccount.LoginWithEmailFragment;
import pl.velvolin.gcm.GcmRegistrar;
import pl.velvolin.helpers.managers.UserManager;
import pl.velvolin.logic.loaders.login.LoginCallbacks;
import pl.velvolin.settings.BaseTransparentCloseActivity;
import pl.velvolin.tracker2.pages.login.LoginTracker;
import pl.velvolin.tracker2.pages.login.PrePostingTracker;

public class LoginActivity extends BaseTransparentCloseActivity implements ManageViaEmailResultFragment.ManageViaEmailListener, LoginCallbacks {

    /**
     * The same keys serve as intent extras and as fragment arguments, so the form reads exactly
     * what the launching intent supplied.
     */
    private static final String LAYOUT_DATA_KEY = "loginFormLayoutIdKey";
    private static final String HEADER_TEXT_KEY = "loginFormHeaderText";
    private static final String STAGE_KEY = "loginFormStageKey";
    /**
     * Sentinel meaning no custom form layout was requested; applyArguments runs only when layoutId
     * differs from it.
     */
    private static final int NOT_SPECIFIED = -1;
    private static final String LOGIN_EMAIL_TAG = "LoginWithEmailFragment";

    private int layoutId = NOT_SPECIFIED;
    /**
     * Form that receives forwarded activity results; set by createFragment, or by
     * findExistingFragment after recreation.
     */
    private Fragment currentFragment;
    private String headerText;
    private String confirmAdId;
    private String stage;
    public static final String CONFIRM_AD_KEY = "confirmAdKey";


    /**
     * Only this overload can attach layout data; the Fragment overload always starts with no
     * extras, so its form gets no layout, header or stage arguments.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // confirm ad request uses its own login form layout
        if (requestCode == 5524) {
            intent.putExtra(LAYOUT_DATA_KEY, -2);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // After recreation the fragment manager restores the form, so only its reference is
        // recovered. Tracking fires only on a fresh start, using the pre-posting tracker when
        // stage is already non-null at this point.
        if (bundle != null) {
            currentFragment = findExistingFragment();
        } else if (stage != null) {
            new PrePostingTracker().track(this);
        } else {
            new LoginTracker().track(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a login that completed while this screen was paused closes
        // it with RESULT_OK.
        if (UserManager.isLoggedIn()) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected Fragment createFragment() {
        // The email form is used when phone login is available or the caller set the
        // "login_via_email" extra; otherwise the plain LoginFragment is used.
        boolean showEmailLogin = getIntent().getBooleanExtra("login_via_email", false);
        if (TablicaApplication.getInstance().getLoginHelper().isPhoneLoginAvailable(this) || showEmailLogin) {
            currentFragment = LoginWithEmailFragment.newInstance();
        } else {
            currentFragment = LoginFragment.newInstance();
        }
        // Layout id, header, confirm-ad id and stage are read only when the layout key is present,
        // so a confirm-ad id passed without that key is ignored.
        if (getIntent().hasExtra(LAYOUT_DATA_KEY)) {
            layoutId = getIntent().getIntExtra(LAYOUT_DATA_KEY, NOT_SPECIFIED);
            headerText = getIntent().getStringExtra(HEADER_TEXT_KEY);
            confirmAdId = getIntent().getStringExtra(CONFIRM_AD_KEY);
            stage = getIntent().getStringExtra(STAGE_KEY);
        }

        // Without the layout key, layoutId stays NOT_SPECIFIED and the form's arguments are left
        // untouched.
        if (layoutId != NOT_SPECIFIED) {
            applyArguments(currentFragment);
        }

        return currentFragment;
    }

    @Nullable
    private Fragment findExistingFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof LoginFragment) {
                return fragment;
            }
        }
        return null;
    }

    private Fragment applyArguments(Fragment loginForm) {
        // Any arguments already on the fragment are kept. Only the layout id is always written; an
        // empty header or a null stage is left out.
        Bundle arguments = loginForm.getArguments() != null ? loginForm.getArguments() : new Bundle();
        arguments.putInt(LAYOUT_DATA_KEY, layoutId);
        if (StringUtils.isNotEmpty(headerText)) {
            arguments.putString(HEADER_TEXT_KEY, headerText);
        }
        if (stage != null) {
            arguments.putString(STAGE_KEY, stage);
        }
        loginForm.setArguments(arguments);
        return loginForm;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The dispatcher receives the result first, then the current form; a null form skips the
        // second step.
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultDispatcher.dispatch(this, requestCode, resultCode, data);
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onLoginCompleted() {
        setupActionBar();
    }

    @Override
    public void onLoginCancelled() {
    }

    /**
     * Ends the flow: when a confirm-ad id was passed, it first launches ad confirmation, then
     * registers with GCM if needed, sets RESULT_OK and finishes.
     */
    public void setupActionBar() {
        if (StringUtils.isNotEmpty(confirmAdId)) {
            openConfirmAd();
        }


        GcmRegistrar.registerIfNeeded(this);
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void openConfirmAd() {
        ConfirmAdActivity.start(this, confirmAdId, null);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed so the caller sees RESULT_CANCELED, and the
        // keyboard is hidden so it does not linger over the previous screen.
        setResult(Activity.RESULT_CANCELED);
        ViewUtils.hideKeyboard(this);
        super.onBackPressed();
    }

    /**
     * Swaps in the email form with an open transition and records the change on the back stack, so
     * back returns to the previous form.
     */
    public void showContentFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(getContainerId(), LoginWithEmailFragment.newInstance())
                .addToBackStack(LOGIN_EMAIL_TAG)
                .commit();
    }


    @Override
    protected void closeScreen() {
        onBackPressed();
    }

    @Override
    public void showRegisterSuccess(int loginType) {
        // Every back-stack entry is popped synchronously first, so the success message replaces
        // the base form rather than sitting above a stacked email form. Any loginType other than 1
        // selects the generic success body.
        while (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        // login type 1 is registration via phone
        ManageViaEmailResultFragment fragment = ManageViaEmailResultFragment.newInstance(
                getString(R.string.register_success_title),
                getString(loginType == 1 ? R.string.register_phone_success_body : R.string.register_success_body)
        );
        getSupportFragmentManager()
                .beginTransaction()
                .replace(getContainerId(), fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit();
    }

    /**
     * Returns true only when the intent's stage equals "pre_posting_login_page"; a null stage
     * gives false.
     */
    public boolean isPrePostingLogin() {
        return "pre_posting_login_page".equals(stage);
    }
}
