/*
 * Wraps EditProfileFragment in a screen with back navigation and acts as the fragment's listener.
 * When a profile is saved, its name and show-photo flag are copied into UserManager. The activity
 * result is set to RESULT_OK whether the edit was saved or cancelled.
 */
package pl.velvolin.profile;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import pl.norravia.base.activity.BaseBackActivity;
import pl.velvolin.R;
import pl.velvolin.data.openapi.SimpleUserProfile;
import pl.velvolin.helpers.managers.UserManager;

public class EditProfileActivity extends BaseBackActivity implements EditProfileFragment.Listener {

    public static void start(Context context) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        context.startActivity(intent);
    }

    @Override
    @StringRes
    protected int getTitleRes() {
        return R.string.edit_profile;
    }

    @Override
    protected Fragment createFragment() {
        return new EditProfileFragment();
    }

    @Override
    public void onProfileSaved(@NonNull SimpleUserProfile profile) {
        UserManager.setName(profile.getName());
        UserManager.setShowPhoto(profile.isShowPhoto());
        // The result is set, but finish is not called here, so the screen stays open after saving.
        setResult(RESULT_OK);
    }

    @Override
    public void onCancelled() {
        setResult(RESULT_OK);
    }
}
