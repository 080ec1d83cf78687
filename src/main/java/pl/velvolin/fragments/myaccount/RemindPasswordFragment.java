/*
 * Sends the trimmed login from the form to the server's password reminder on a background thread,
 * then shows the outcome on the main thread. A click disables the send button and hides any
 * earlier errors. The worker thread posts the response through the main-looper handler to show;
 * where the call threw, it posts null instead. On success show hands over to the host activity;
 * otherwise it re-enables the button and shows the error text.
 */
package pl.velvolin.fragments.myaccount;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import pl.velvolin.R;
import pl.velvolin.data.net.responses.RemindPasswordResponse;
import pl.velvolin.fragments.ManageViaEmailResultFragment;
import pl.velvolin.logic.connection.AdsConnection;

/**
 * The password reminder's form: the e-mail (or phone) of the account goes to the server, which
 * sends it a way to set a new password; the server's errors show under the form.
 */
public class RemindPasswordFragment extends Fragment {

    /**
     * Bound to the main looper, so the worker thread's result reaches the views on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EditText login;
    private TextView errors;
    private View send;

    public static RemindPasswordFragment newInstance() {
        return new RemindPasswordFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_remind_password, container, false);
        login = (EditText) view.findViewById(R.id.remind_login);
        errors = (TextView) view.findViewById(R.id.remind_errors);
        send = view.findViewById(R.id.remind_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remind(login.getText().toString().trim());
            }
        });
        return view;
    }

    private void remind(final String email) {
        // Stays disabled until show runs, so a second click cannot start another request while one
        // is out. Show re-enables it on every outcome except success.
        send.setEnabled(false);
        errors.setVisibility(View.GONE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                RemindPasswordResponse response;
                try {
                    response = AdsConnection.getI2Api().remindPassword(email);
                } catch (Exception e) {
                    response = null;
                }
                final RemindPasswordResponse result = response;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        show(result);
                    }
                });
            }
        }).start();
    }

    private void show(RemindPasswordResponse response) {
        // The worker can finish after the fragment has been detached. Without an activity there is
        // nothing to report to, so the result is dropped.
        if (getActivity() == null) {
            return;
        }
        if (response != null && "ok".equals(response.getStatus())) {
            ((ManageViaEmailResultFragment.ManageViaEmailListener) getActivity()).showSuccess(0);
            return;
        }
        send.setEnabled(true);
        // Null means the call failed. Otherwise the form errors' messages go one per line, and a
        // non-ok status without form errors falls back to the default message.
        errors.setText(response == null ? getString(R.string.connection_error)
                : response.hasFormErrors() ? TextUtils.join("\n", response.getFormErrors().values())
                : getString(R.string.error_default));
        errors.setVisibility(View.VISIBLE);
    }
}
