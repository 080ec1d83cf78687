/*
 * Inflates one attachment row and shows a file's upload state in its state text. What the delete
 * and retry buttons do is left to the row's owner, which reaches them as public fields.
 */
package pl.velvolin.fragments.attachments;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.velvolin.R;

/**
 * One file's row of the attachments screen: its name, its state (waiting, uploading with its
 * progress, attached or failed) and its delete and retry buttons.
 */
public class AttachmentRow {

    public final View rowView;
    public final View deleteButton;
    public final View retryButton;
    /**
     * The file this row stands for, set by bind.
     */
    public Uri uri;
    private final TextView name;
    private final TextView state;

    public AttachmentRow(Activity activity, ViewGroup container) {
        rowView = LayoutInflater.from(activity).inflate(R.layout.item_attachment_row, container, false);
        name = (TextView) rowView.findViewById(R.id.attachment_name);
        state = (TextView) rowView.findViewById(R.id.attachment_state);
        deleteButton = rowView.findViewById(R.id.attachment_delete);
        retryButton = rowView.findViewById(R.id.attachment_retry);
    }

    public void bind(Uri uri, String fileName) {
        this.uri = uri;
        // Without a file name, the last path segment of the uri is shown.
        name.setText(fileName != null ? fileName : uri.getLastPathSegment());
    }

    public void showPending() {
        show(R.string.attachments_waiting, false);
    }

    public void showUploading() {
        show(R.string.attachments_uploading, false);
    }

    public void setProgress(double progress) {
        // progress is a fraction, so 0.456 becomes 46 in the progress text. The retry button is
        // left as it was.
        state.setText(rowView.getContext().getString(R.string.attachments_progress, (int) Math.round(progress * 100)));
    }

    public void showSuccess() {
        show(R.string.attachments_attached, false);
    }

    public void showError() {
        show(R.string.attachments_failed, true);
    }

    private void show(int stateText, boolean canRetry) {
        state.setText(stateText);
        // Only showError leaves retry visible; every other state hides it.
        retryButton.setVisibility(canRetry ? View.VISIBLE : View.GONE);
    }
}
