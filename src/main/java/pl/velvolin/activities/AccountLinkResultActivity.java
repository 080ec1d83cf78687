package pl.velvolin.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import pl.velvolin.R;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.logic.connection.AdsConnection;
import pl.velvolin.logic.connection.services.i2api.I2Service;

/**
 * The result of a link of the site's e-mails that carries a token (a registration's, an e-mail
 * change's, a password change's or an account removal's confirmation): sends the token to the
 * JSON API and shows the screen's text where the server takes it, or the server's error.
 */
public abstract class AccountLinkResultActivity extends Activity {

    static final String EXTRA_TOKEN = "token";

    private final Handler handler = new Handler(Looper.getMainLooper());

    static void start(Activity activity, Class<? extends AccountLinkResultActivity> screen, String token) {
        activity.startActivity(new Intent(activity, screen).putExtra(EXTRA_TOKEN, token));
    }

    /** Sends the link's token to the server. */
    protected abstract BaseResponse send(I2Service api, String token);

    /** What the screen shows where the server took the token. */
    protected abstract int doneText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final TextView result = new TextView(this);
        setContentView(result);
        final String token = getIntent().getStringExtra(EXTRA_TOKEN);
        new Thread(() -> {
            BaseResponse response;
            try {
                response = send(AdsConnection.getI2Api(), token);
            } catch (Exception e) {
                response = null;
            }
            final BaseResponse answer = response;
            handler.post(() -> result.setText(answer == null ? getString(R.string.connection_error)
                    : "ok".equals(answer.getStatus()) ? getString(doneText())
                    : answer.getMessage() != null ? answer.getMessage() : getString(R.string.error_default)));
        }).start();
    }
}
