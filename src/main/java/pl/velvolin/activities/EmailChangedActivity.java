package pl.velvolin.activities;

import android.app.Activity;

import pl.velvolin.R;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.logic.connection.services.i2api.I2Service;

/** The result of an e-mail change's confirmation: the account takes the new e-mail. */
public class EmailChangedActivity extends AccountLinkResultActivity {

    public static void start(Activity activity, String token) {
        start(activity, EmailChangedActivity.class, token);
    }

    @Override
    protected BaseResponse send(I2Service api, String token) {
        return api.confirmMailChange(token);
    }

    @Override
    protected int doneText() {
        return R.string.account_link_email_changed;
    }
}
