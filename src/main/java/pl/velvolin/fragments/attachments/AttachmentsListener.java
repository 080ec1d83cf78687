package pl.velvolin.fragments.attachments;

import android.net.Uri;

/**
 * The screen of {@link FileSendFragment} hears how the uploads of its files go.
 */
public interface AttachmentsListener {
    void setLoading(boolean loading);

    void updateProgress(Uri localUri, double progress);

    void onUploadStarted(Uri uri);

    void onUploadFinished(Uri localUri);

    /** The upload failed: by the exception, or, where that is null, by the server's answer. */
    void onUploadFailed(Uri localUri, Exception e, boolean isErrorInResult);

    /** A file's removal from the server ended, well where the exception is null. */
    void onUploadComplete(Uri localUri, Exception e, boolean isErrorInResult);
}
