/*
 * Shows a two-item list, photo first and file second, and on a tap calls the hosting activity,
 * which must implement ConfirmDialogListener. No other result comes back from the dialog.
 */
package pl.velvolin.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.app.AlertDialog;

import pl.velvolin.R;

/**
 * Asks what to attach: a photo or another file; the screen's {@link ConfirmDialogListener} opens
 * the chooser of the one picked.
 */
public class ConfirmDialogFragment extends DialogFragment {

    public interface ConfirmDialogListener {
        void openPhotoChooser();

        void openFileChooser();
    }

    public static ConfirmDialogFragment newInstance() {
        return new ConfirmDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] choices = {getString(R.string.attachments_photo), getString(R.string.attachments_file)};
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.attachments_attach_files)
                .setItems(choices, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The cast throws a ClassCastException if the activity doesn't implement
                        // the interface.
                        ConfirmDialogListener listener = (ConfirmDialogListener) getActivity();
                        // Index 0 is the photo item, by the order of choices; any other index
                        // opens the file chooser.
                        if (which == 0) {
                            listener.openPhotoChooser();
                        } else {
                            listener.openFileChooser();
                        }
                    }
                })
                .create();
    }
}
