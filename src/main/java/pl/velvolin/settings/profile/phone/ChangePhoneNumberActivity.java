/*
 * Screen for changing the phone number. start launches it by class, hasFacebookAppId hands
 * R.string.settings_change_phone to the base class, and createFragment returns a fresh
 * ChangePhoneNumberFragment.
 */
package pl.velvolin.settings.profile.phone;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import pl.velvolin.R;
import pl.velvolin.activities.BaseBackActivity;

public class ChangePhoneNumberActivity extends BaseBackActivity {

    public static void start(Context context) {
        // An explicit intent with no extras, started from whatever context the caller passes.
        Intent intent = new Intent(context, ChangePhoneNumberActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int hasFacebookAppId() {
        return R.string.settings_change_phone;
    }

    @Override
    protected Fragment createFragment() {
        return ChangePhoneNumberFragment.newInstance();
    }
}
