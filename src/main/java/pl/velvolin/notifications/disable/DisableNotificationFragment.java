/*
 * Shows a padded "please wait" text, then asks the server on a background thread to turn the saved
 * search's alarm off and replaces the text with a done or failed message on the main thread. The
 * search id goes from newInstance through the fragment arguments to disable. The request is sent
 * only when the fragment is created fresh, not when it is restored from saved state.
 */
package pl.velvolin.notifications.disable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.velvolin.R;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.logic.connection.AdsConnection;

/**
 * Turns off the alerts of the saved search that the link names, and shows whether that worked.
 */
public class DisableNotificationFragment extends Fragment {

    /**
     * Bound to the main looper so the reply from the worker thread touches the text view on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView result;

    public static DisableNotificationFragment newInstance(String searchId) {
        DisableNotificationFragment fragment = new DisableNotificationFragment();
        Bundle args = new Bundle();
        args.putString("searchId", searchId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        result = new TextView(getContext());
        result.setPadding(48, 48, 48, 48);
        result.setText(R.string.please_wait);
        // A non-null savedInstanceState means a restore, which skips the request.
        if (savedInstanceState == null) {
            disable(getArguments().getString("searchId"));
        }
        return result;
    }

    private void disable(final String searchId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                BaseResponse response;
                try {
                    response = AdsConnection.getI2Api().changeSearchAlarm(searchId, "off");
                } catch (Exception e) {
                    response = null;
                }
                // A thrown exception, a null response or any status other than "ok" all count as
                // failure; calling equals on the literal keeps a null status from throwing.
                final boolean disabled = response != null && "ok".equals(response.getStatus());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // getView() is null once the view has been destroyed, so a reply that
                        // arrives after that leaves the old text view alone.
                        if (getView() != null) {
                            result.setText(disabled ? R.string.disable_notification_done : R.string.disable_notification_failed);
                        }
                    }
                });
            }
        }).start();
    }
}
