/*
 * Shows MergeProfileFragment in its own layout and returns a result to the caller. It sets
 * RESULT_OK when the fragment confirms a profile, or when on resume the user is already logged in
 * with user data loaded, and RESULT_CANCELED on back. A confirmed profile's name, show-photo flag,
 * and photo with its social network account type are stored in UserManager before the screen
 * finishes.
 */
package pl.velvolin.profile;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import pl.norravia.android.util.ViewUtils;
import pl.norravia.base.activity.BaseBackActivity;
import pl.velvolin.R;
import pl.velvolin.data.openapi.UserProfile;
import pl.velvolin.fragments.myaccount.MergeProfileFragment;
import pl.velvolin.helpers.managers.UserManager;

public class MergeProfileActivity extends BaseBackActivity implements MergeProfileFragment.Listener {

    @Override
    public void onResume() {
        super.onResume();
        // Both checks must pass; a logged-in user whose data is still null keeps the screen open.
        if (UserManager.isLoggedIn() && UserManager.getUserData() != null) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_merge_profile);
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        // The load indicator from the custom layout is hidden only after the base view setup has
        // run.
        ViewUtils.hide(findViewById(R.id.loadIndicator));
    }

    @Override
    protected int getTitleRes() {
        // The empty string resource leaves the title bar without text.
        return R.string.empty;
    }

    @Override
    protected Fragment createFragment() {
        return MergeProfileFragment.newInstance();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        ViewUtils.hideKeyboard(this);
        super.onBackPressed();
    }

    @Override
    public void onProfileConfirmed(@NonNull UserProfile profile) {
        UserManager.setName(profile.getName());
        UserManager.setShowPhoto(profile.isShowPhoto());
        UserManager.setPhoto(profile.getUserPhotoUrl(), profile.getSocialNetworkAccountType());
        setResult(Activity.RESULT_OK);
        finish();
    }
}
