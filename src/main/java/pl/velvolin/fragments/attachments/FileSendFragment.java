/*
 * Keeps the list of a message's attachments with each file's upload state, and starts every upload
 * and every server removal on its own thread, applying the outcome back on the main thread through
 * the handler. onCreate restores the list from the arguments and takes the shared key and the next
 * free slot from it. queueFile and retryUpload lead to upload, and deleteFile leads to the removal
 * call. The instance is retained across configuration changes, so running uploads keep their
 * fragment and its list.
 */
package pl.velvolin.fragments.attachments;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import pl.velvolin.data.Attachment;
import pl.velvolin.data.UploadingFile;
import pl.velvolin.logic.connection.AdsConnection;

/**
 * Uploads the files attached to a message, one slot each, under one key that the message is then
 * sent with (each sent file carries it as its riak id), and removes them again. It has no view; its
 * screen ({@link AttachmentsListener}) hears how each upload goes.
 */
public class FileSendFragment extends Fragment {

    /** How a deletion went: the file was never on the server, or its removal has started. */
    public enum DeletedMode {
        AlreadyRemoved, Removing
    }

    /**
     * Posts thread results to the main thread, where the files' flags are updated and the listener
     * is called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Every file here is uploaded and removed under riakKey, each under its own server slot.
     */
    private ArrayList<UploadingFile> files = new ArrayList<>();
    /**
     * Shared by all uploads and removals of this instance; it comes from a restored file, or is a
     * fresh random UUID.
     */
    private String riakKey;
    /**
     * One more than the highest slot handed out, so slots are not reused while this instance
     * lives, even after a delete: with slots 0, 1 and 2 and slot 1 deleted, the next file still
     * gets 3.
     */
    private int nextSlot;

    public static FileSendFragment newInstance() {
        return newInstance(new ArrayList<UploadingFile>());
    }

    /**
     * The list is parceled into the arguments and onCreate copies it, so files already sent carry
     * on with their riak id and slots.
     */
    public static FileSendFragment newInstance(ArrayList<UploadingFile> files) {
        FileSendFragment fragment = new FileSendFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("files", files);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained, the fragment keeps its list, key and slot counter when the activity is
        // recreated, and onCreate is not run again to reset them from the arguments.
        setRetainInstance(true);
        files = new ArrayList<>(getArguments().<UploadingFile>getParcelableArrayList("files"));
        for (UploadingFile file : files) {
            // If files carry different riak ids, the last one in the list wins.
            if (file.getRiakId() != null) {
                riakKey = file.getRiakId();
            }
            // Example: restored slots 0 and 2 give nextSlot 3; an empty list leaves it at 0.
            nextSlot = Math.max(nextSlot, file.getServerSlot() + 1);
        }
        // No file carried a key, so a new one starts this message's set.
        if (riakKey == null) {
            riakKey = UUID.randomUUID().toString();
        }
    }

    public ArrayList<UploadingFile> getFiles() {
        return files;
    }

    /**
     * True while any file's upload thread has not yet posted its outcome.
     */
    public boolean hasPendingUploads() {
        for (UploadingFile file : files) {
            if (file.isUploading()) {
                return true;
            }
        }
        return false;
    }

    /** Adds the file and uploads it; the description is its local path where it has one. */
    public void queueFile(Uri localUri, String description, String fileName, int position, boolean isImage) {
        UploadingFile file = new UploadingFile(localUri);
        file.setLocalPath(description);
        file.setFileName(fileName);
        file.setPosition(position);
        // The slot is taken before the file is listed and uploaded, so it stays fixed for the
        // file's life; retries reuse it.
        file.setServerSlot(nextSlot++);
        files.add(file);
        upload(file);
    }

    /**
     * Does nothing for an unknown uri or for a file still uploading, so this path never starts a
     * second upload thread for one file; the retry keeps the file's slot and key.
     */
    public void retryUpload(Uri localUri) {
        UploadingFile file = find(localUri);
        if (file != null && !file.isUploading()) {
            upload(file);
        }
    }

    public DeletedMode deleteFile(Uri localUri) {
        final UploadingFile file = find(localUri);
        if (file == null) {
            return DeletedMode.AlreadyRemoved;
        }
        // The file leaves the list at once, whatever the server later answers.
        files.remove(file);
        // A file not marked sent (still uploading, failed, or never finished) needs no server
        // call.
        if (!file.isSent()) {
            return DeletedMode.AlreadyRemoved;
        }
        // The removal runs off the main thread. Its outcome, with any exception, reaches the
        // listener through onUploadComplete on the main thread. The listener is looked up only
        // then, so a screen recreated in the meantime still hears it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Exception error = null;
                try {
                    AdsConnection.getI2Api().removeAttachment(riakKey, file.getServerSlot());
                } catch (Exception e) {
                    error = e;
                }
                final Exception result = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener() != null) {
                            listener().onUploadComplete(file.getLocalUri(), result, false);
                        }
                    }
                });
            }
        }).start();
        return DeletedMode.Removing;
    }

    private void upload(final UploadingFile file) {
        // The file is marked uploading, with its error cleared, before the thread starts, so
        // hasPendingUploads is true at once.
        file.setIsUploading(true);
        file.setIsErrorOccurred(false);
        if (listener() != null) {
            listener().onUploadStarted(file.getLocalUri());
        }
        // The thread reads through the application context, which stays valid if the activity is
        // destroyed before the upload ends.
        final android.content.Context context = getContext().getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Exception error = null;
                Attachment attachment = null;
                // The whole file is read into memory and sent as one multipart part named file,
                // with the slot as text. Any failure from opening, reading or the call ends up in
                // error.
                try (InputStream in = context.getContentResolver().openInputStream(file.getLocalUri())) {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, read);
                    }
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getFileName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), bytes.toByteArray()));
                    attachment = AdsConnection.getI2Api().uploadAttachment(file.getFileName(), part, riakKey,
                            String.valueOf(file.getServerSlot()));
                } catch (Exception e) {
                    error = e;
                }
                final Exception result = error;
                // A server answer whose status is not ok counts as refused: there is no exception,
                // but the file gets sent false and error true. When an exception was thrown the
                // attachment stays null, so refused is false.
                final boolean refused = attachment != null && !"ok".equals(attachment.getStatus());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        file.setIsUploading(false);
                        file.setIsSent(result == null && !refused);
                        file.setIsErrorOccurred(result != null || refused);
                        // Only a sent file takes the key, so a list passed back into newInstance
                        // lets onCreate find it.
                        if (file.isSent()) {
                            file.setRiakId(riakKey);
                        }
                        if (listener() != null) {
                            listener().onUploadFailed(file.getLocalUri(), result, refused);
                        }
                    }
                });
            }
        }).start();
    }

    private UploadingFile find(Uri localUri) {
        // Returns the first file whose local uri equals the given one, or null when none does.
        for (UploadingFile file : files) {
            if (file.getLocalUri().equals(localUri)) {
                return file;
            }
        }
        return null;
    }

    private AttachmentsListener listener() {
        // Null while detached or when the activity doesn't implement the interface. Callers check
        // each time, since a retained fragment can outlive its activity.
        return getActivity() instanceof AttachmentsListener ? (AttachmentsListener) getActivity() : null;
    }
}
