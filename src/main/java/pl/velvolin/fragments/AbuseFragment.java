/*
 * Loads the report reasons for one ad and sends a report. The arguments hold the ad's id and
 * title; onCreateView binds the views and starts loadReasons. Each network call runs on a new
 * thread, turns any exception into a null response, and posts the result to the main-thread
 * handler. There, showReasons and reported check that the view still exists before touching it.
 * The send button is disabled while a report is in flight and enabled again only when it fails.
 */
package pl.velvolin.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.velvolin.R;
import pl.velvolin.data.AbuseReason;
import pl.velvolin.data.net.responses.AbuseResponse;
import pl.velvolin.data.net.responses.ReportAbuseResponse;
import pl.velvolin.logic.connection.AdsConnection;

/**
 * Reports an ad: the reasons that the server offers for it, a description within the server's
 * limits, and the server's errors or its thanks.
 */
public class AbuseFragment extends Fragment {

    /**
     * Carries results from the worker threads back to the main thread, where views may be changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RadioGroup reasons;
    private EditText text;
    private TextView message;
    private View send;

    /**
     * Both public factories reduce an ad to its id and title; the two overloads accept ad types
     * from two different packages.
     */
    public static AbuseFragment newInstance(pl.velvolin.data.ad.Ad ad) {
        return newInstance(ad.getId(), ad.getTitle());
    }

    public static AbuseFragment newInstance(pl.velvolin.data.openapi.Ad ad) {
        return newInstance(ad.getId(), ad.getTitle());
    }

    private static AbuseFragment newInstance(String adId, String title) {
        AbuseFragment fragment = new AbuseFragment();
        Bundle args = new Bundle();
        args.putString("adId", adId);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_abuse, container, false);
        ((TextView) view.findViewById(R.id.abuse_ad_title)).setText(getArguments().getString("title"));
        reasons = (RadioGroup) view.findViewById(R.id.abuse_reasons);
        text = (EditText) view.findViewById(R.id.abuse_text);
        message = (TextView) view.findViewById(R.id.abuse_message);
        send = view.findViewById(R.id.abuse_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report();
            }
        });
        loadReasons();
        return view;
    }

    /**
     * Read from the arguments on every call, including from worker threads, instead of being
     * stored in a field.
     */
    private String adId() {
        return getArguments().getString("adId");
    }

    private void loadReasons() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AbuseResponse response;
                try {
                    response = AdsConnection.getI2Api().getAbuseList(adId());
                } catch (Exception e) {
                    // Any failure, such as a network or parsing error, becomes null, and
                    // showReasons then shows the connection error.
                    response = null;
                }
                final AbuseResponse result = response;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showReasons(result);
                    }
                });
            }
        }).start();
    }

    private void showReasons(AbuseResponse response) {
        // The view may have been destroyed while the request ran; in that case nothing is shown.
        if (getView() == null) {
            return;
        }
        if (response == null || response.getReasons() == null) {
            show(getString(R.string.connection_error));
            return;
        }
        List<AbuseReason> list = response.getReasons();
        for (int i = 0; i < list.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            // Ids run from 1 to n, so three reasons get ids 1, 2 and 3. None equals -1, which
            // getCheckedRadioButtonId returns when nothing is checked. The reason's server id is
            // kept in the tag and read back in report().
            button.setId(i + 1);
            button.setText(list.get(i).getLabel());
            button.setTag(list.get(i).getId());
            reasons.addView(button);
        }
        text.setHint(response.getHint());
    }

    private void report() {
        // With nothing checked, the lookup uses -1 and finds no view, so the reason is sent as an
        // empty string and the server decides whether that is allowed.
        View checked = reasons.findViewById(reasons.getCheckedRadioButtonId());
        final Map<String, String> fields = new HashMap<>();
        fields.put("abuse[reason]", checked == null ? "" : (String) checked.getTag());
        fields.put("abuse[text]", text.getText().toString().trim());
        // Stays disabled until the reply arrives, so one tap sends one report; reported() enables
        // it again only on failure.
        send.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                ReportAbuseResponse response;
                try {
                    response = AdsConnection.getI2Api().reportAbuse(adId(), fields);
                } catch (Exception e) {
                    response = null;
                }
                final ReportAbuseResponse result = response;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        reported(result);
                    }
                });
            }
        }).start();
    }

    private void reported(ReportAbuseResponse response) {
        if (getView() == null) {
            return;
        }
        // Only the status "ok" counts as success, and the button then stays disabled.
        if (response != null && "ok".equals(response.getStatus())) {
            show(getString(R.string.abuse_reported));
            return;
        }
        send.setEnabled(true);
        // Chooses the error text: no response shows the connection error, and form errors are
        // joined one per line. For example, two field errors show as two lines. Any other reply
        // shows the default error.
        show(response == null ? getString(R.string.connection_error)
                : response.hasFormErrors() ? TextUtils.join("\n", response.getFormErrors().values())
                : getString(R.string.error_default));
    }

    private void show(String text) {
        message.setText(text);
        message.setVisibility(View.VISIBLE);
    }
}
