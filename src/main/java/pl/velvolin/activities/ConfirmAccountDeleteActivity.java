package pl.velvolin.activities;

import android.app.Activity;

import pl.velvolin.R;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.logic.connection.services.i2api.I2Service;

/** The result of an account removal's confirmation: the account is removed. */
public class ConfirmAccountDeleteActivity extends AccountLinkResultActivity {

    public static void start(Activity activity, String token) {
        start(activity, ConfirmAccountDeleteActivity.class, token);
    }

    @Override
    protected BaseResponse send(I2Service api, String token) {
        return api.deleteUser(null, token);
    }

    @Override
    protected int doneText() {
        return R.string.account_link_account_removed;
    }
}
