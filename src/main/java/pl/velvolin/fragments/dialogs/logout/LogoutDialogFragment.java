/*
 * Creates a non-cancelable progress dialog and, on first creation only, sends the logout request
 * for this device on a background thread. A returned response marks the user unlogged on that
 * thread, and then finish passes it to the activity on the main thread. An exception leads finish
 * to a toast instead. In both cases the dialog dismisses itself.
 */
package pl.velvolin.fragments.dialogs.logout;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;

import pl.norravia.android.util.ToastUtils;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.fragments.dialogs.logout.callbacks.LogoutListener;
import pl.velvolin.helpers.managers.UserManager;
import pl.velvolin.logic.connection.AdsConnection;

/**
 * Logs the user out: shows the message while the server ends the session of this device, then
 * forgets the user and tells the screen (a {@link LogoutListener}). When the server can't be
 * reached the error is shown and the user stays logged in.
 */
public class LogoutDialogFragment extends DialogFragment {

    private static final String ARG_MESSAGE = "message";
    private static final String ARG_ERROR = "error";

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static LogoutDialogFragment newInstance(int messageResId, int errorResId) {
        LogoutDialogFragment fragment = new LogoutDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE, messageResId);
        args.putInt(ARG_ERROR, errorResId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user can't close it with back or an outside tap; only finish dismisses it.
        setCancelable(false);
        // A null saved state means first creation, so a recreated dialog doesn't send the request
        // again.
        if (savedInstanceState == null) {
            // The device is identified by its ANDROID_ID.
            logout(Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setIndeterminate(true);
        dialog.setMessage(getString(getArguments().getInt(ARG_MESSAGE)));
        return dialog;
    }

    private void logout(final String deviceId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final BaseResponse response = AdsConnection.getI2Api().logout(deviceId);
                    // Any returned response marks the user unlogged, whatever its status, before
                    // the main thread hears of it.
                    UserManager.setLoginStatus("unlogged");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finish(response);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            finish(null);
                        }
                    });
                }
            }
        }).start();
    }

    private void finish(BaseResponse response) {
        // Does nothing when the fragment has left its activity by the time the result arrives.
        if (getActivity() == null) {
            return;
        }
        if (response == null) {
            // The error resource from the arguments is shown as a toast, and nothing else changes.
            ToastUtils.toast(getActivity(), getArguments().getInt(ARG_ERROR)).show();
        } else if (getActivity() instanceof LogoutListener) {
            ((LogoutListener) getActivity()).onLoggedOut(response);
        }
        // Allowing state loss lets this run after the activity has saved its state without
        // throwing.
        dismissAllowingStateLoss();
    }
}
