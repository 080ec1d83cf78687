/*
 * Builds the dialog's view in code and, as soon as the dialog is created, asks the server for the
 * question and reasons on a background thread. The deactivate and remove buttons send their
 * request through call, which runs it off the main thread and hands the answer to done on the main
 * thread. On an ok status done posts the action and dismisses the dialog; otherwise the error line
 * shows the form error, the server's message or a connection error. acted lets onDismiss tell a
 * close after success from a close without acting.
 */
package pl.velvolin.fragments.dialogs.deactivate;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import de.greenrobot.event.EventBus;
import pl.velvolin.R;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.data.net.responses.DeactivateAdResponse;
import pl.velvolin.data.net.responses.TerminationReasonsResponse;
import pl.velvolin.logic.connection.AdsConnection;

/**
 * Ends one of the user's ads: the server's question and reasons (a reason may want a description),
 * then the ad is deactivated for the reason chosen, or removed. What it did is posted as a
 * {@link pl.velvolin.fragments.dialogs.base.events.DialogActionEvent}, a close without acting as a
 * {@link pl.velvolin.fragments.dialogs.base.events.DialogClosedEvent}; an error shows in the dialog.
 */
public class DeactivateAdDialog extends DialogFragment {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView question;
    private RadioGroup reasons;
    private EditText description;
    private TextView error;
    /**
     * Set only on success, before the dismiss that triggers onDismiss.
     */
    private boolean acted;

    /**
     * The ad id and autolog go into the arguments and are read on the worker threads when the
     * requests are made.
     */
    public static DeactivateAdDialog newInstance(String adId, String autolog) {
        DeactivateAdDialog dialog = new DeactivateAdDialog();
        Bundle args = new Bundle();
        args.putString("ad_id", adId);
        args.putString("autolog", autolog);
        dialog.setArguments(args);
        return dialog;
    }

    private String adId() {
        return getArguments().getString("ad_id");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view fields are reassigned on every onCreateDialog, so a recreated dialog works on
        // its new widgets.
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(48, 24, 48, 0);
        question = new TextView(getActivity());
        reasons = new RadioGroup(getActivity());
        description = new EditText(getActivity());
        description.setHint(R.string.deactivate_description);
        error = new TextView(getActivity());
        error.setVisibility(View.GONE);
        content.addView(question);
        content.addView(reasons);
        content.addView(description);
        content.addView(error);
        // The buttons get null listeners here and their real ones in onShow below.
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(R.string.ad_details_deactivate_ad)
                .setView(content)
                .setPositiveButton(R.string.deactivate_deactivate, null)
                .setNeutralButton(R.string.deactivate_remove, null)
                .setNegativeButton(R.string.deactivate_cancel, null)
                .create();
        // A DialogInterface listener would close the dialog after the click. Setting the buttons'
        // own click listeners once the dialog is shown keeps it open, so an error can appear.
        // Cancel keeps the default behaviour and dismisses.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface d) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deactivate();
                    }
                });
                dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remove();
                    }
                });
            }
        });
        // Reasons load each time the dialog is created, so after recreation they are fetched
        // again.
        loadReasons();
        return dialog;
    }

    private void loadReasons() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                TerminationReasonsResponse response;
                try {
                    response = AdsConnection.getI2Api().getNewDeactivateMyAdDefinitions(adId(), getArguments().getString("autolog"));
                } catch (Exception e) {
                    // Any failure becomes a null response, which is shown as a connection error.
                    response = null;
                }
                final TerminationReasonsResponse result = response;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showReasons(result);
                    }
                });
            }
        }).start();
    }

    private void showReasons(TerminationReasonsResponse response) {
        // The answer can arrive after the dialog is gone; it is then dropped.
        if (getDialog() == null) {
            return;
        }
        // Example: a response whose reasons are null shows response.error, or the default error
        // text when that is null too.
        if (response == null || response.reasons == null) {
            showError(response == null ? getString(R.string.connection_error) : response.error);
            return;
        }
        question.setText(response.question);
        for (int i = 0; i < response.reasons.size(); i++) {
            RadioButton button = new RadioButton(getActivity());
            // Ids run from 1 up to the number of reasons. The tag keeps the server's id for the
            // reason, which deactivate sends.
            button.setId(i + 1);
            button.setText(response.reasons.get(i).getLabel());
            button.setTag(response.reasons.get(i).getId());
            reasons.addView(button);
        }
    }

    private void deactivate() {
        // With nothing checked the group returns -1, findViewById finds nothing, and the user is
        // asked to choose a reason.
        View checked = reasons.findViewById(reasons.getCheckedRadioButtonId());
        if (checked == null) {
            showError(getString(R.string.deactivate_choose_reason));
            return;
        }
        final String reason = (String) checked.getTag();
        // The description is sent trimmed, and may be empty.
        final String text = description.getText().toString().trim();
        call(new Call() {
            @Override
            public BaseResponse run() {
                return AdsConnection.getI2Api().deactivateAd(adId(), reason, text);
            }
        }, "deactivated");
    }

    private void remove() {
        call(new Call() {
            @Override
            public BaseResponse run() {
                return AdsConnection.getI2Api().removeMyAd(adId());
            }
        }, "removed");
    }

    private interface Call {
        BaseResponse run();
    }

    /**
     * Each click starts its own thread, and an exception in the request becomes a null response.
     */
    private void call(final Call call, final String action) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                BaseResponse response;
                try {
                    response = call.run();
                } catch (Exception e) {
                    response = null;
                }
                final BaseResponse result = response;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        done(result, action);
                    }
                });
            }
        }).start();
    }

    private void done(BaseResponse response, String action) {
        // acted must be set before dismissing, because dismissing runs onDismiss, which posts
        // DialogClosedEvent unless acted is true. dismissAllowingStateLoss doesn't throw if the
        // state was already saved.
        if (response != null && "ok".equals(response.getStatus())) {
            acted = true;
            EventBus.getDefault().post(new pl.velvolin.fragments.dialogs.base.events.DialogActionEvent(action));
            dismissAllowingStateLoss();
        } else if (response instanceof DeactivateAdResponse && ((DeactivateAdResponse) response).getFormErrors() != null) {
            showError(((DeactivateAdResponse) response).getFormErrors().getAd());
        } else {
            // Otherwise shows the server's message, or a connection error for a null response.
            showError(response == null ? getString(R.string.connection_error) : response.getMessage());
        }
    }

    private void showError(String text) {
        if (getDialog() != null) {
            // A null text falls back to the default error.
            error.setText(text == null ? getString(R.string.error_default) : text);
            error.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancel, back or a tap outside all end here with acted false, so whoever hears the event
        // learns that the dialog closed with nothing done.
        if (!acted) {
            EventBus.getDefault().post(new pl.velvolin.fragments.dialogs.base.events.DialogClosedEvent(DeactivateAdDialog.class));
        }
    }
}
