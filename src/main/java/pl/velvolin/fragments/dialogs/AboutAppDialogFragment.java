/*
 * Builds an alert with the app name as title and the about text, adding a version line when the
 * installed package reports a version name.
 */
package pl.velvolin.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import pl.velvolin.R;

/**
 * Tells what the app is and which version of it runs.
 */
public class AboutAppDialogFragment extends DialogFragment {

    public static AboutAppDialogFragment newInstance() {
        return new AboutAppDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String message = getString(R.string.about_app_text);
        try {
            // A missing package or a null versionName leaves the message without the version line;
            // the dialog still shows.
            String version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            if (version != null) {
                message = message + "\n\n" + getString(R.string.about_app_version, version);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.app_name)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
