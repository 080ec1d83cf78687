package pl.velvolin.activities;

import android.app.Activity;

import pl.velvolin.R;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.logic.connection.services.i2api.I2Service;

/** The result of a registration's confirmation: the account can be used. */
public class ConfirmRegistrationActivity extends AccountLinkResultActivity {

    public static void start(Activity activity, String token) {
        start(activity, ConfirmRegistrationActivity.class, token);
    }

    @Override
    protected BaseResponse send(I2Service api, String token) {
        return api.confirmRegistration(token);
    }

    @Override
    protected int doneText() {
        return R.string.account_link_registration_confirmed;
    }
}
