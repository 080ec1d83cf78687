/*
 * Confirms a pending password change. start opens this screen with the link's token, send passes a
 * service and a token to confirmPasswordChange, and doneText supplies the password-changed
 * message.
 */
package pl.velvolin.activities;

import android.app.Activity;

import pl.velvolin.R;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.logic.connection.services.i2api.I2Service;

/** The result of a password change's confirmation: the account takes the new password. */
public class PasswordChangedActivity extends AccountLinkResultActivity {

    public static void start(Activity activity, String token) {
        start(activity, PasswordChangedActivity.class, token);
    }

    @Override
    protected BaseResponse send(I2Service api, String token) {
        return api.confirmPasswordChange(token);
    }

    @Override
    protected int doneText() {
        return R.string.account_link_password_changed;
    }
}
