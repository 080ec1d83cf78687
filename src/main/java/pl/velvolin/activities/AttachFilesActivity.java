/*
 * Lets the user pick up to five files or photos, uploads them through a headless FileSendFragment,
 * and returns the sent ones to the caller. Each picked Uri gets an AttachmentRow view, stored in
 * attachmentRows (keyed by Uri, for lookups and the count limit) and in rowList (display order,
 * matched by index to the fragment's file list when rebuilding). Upload callbacks from the
 * fragment move rows between pending, uploading, success and error. Done, Back and Up all go
 * through onDonePressed, which returns with RESULT_OK once nothing is pending.
 */
package pl.velvolin.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.system.ErrnoException;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

import pl.norravia.android.files.FileExtensions;
import pl.norravia.android.util.ContentUtils;
import pl.norravia.android.util.ToastUtils;
import pl.norravia.android.util.ViewUtils;
import pl.norravia.permissions.PermissionRequest;
import pl.norravia.permissions.callbacks.PermissionGrantedCallback;
import pl.norravia.permissions.callbacks.PermissionResultCallback;
import pl.velvolin.data.GalleryPhoto;
import pl.velvolin.data.UploadingFile;
import pl.velvolin.fragments.attachments.AttachmentRow;
import pl.velvolin.fragments.attachments.AttachmentsListener;
import pl.velvolin.fragments.attachments.FileSendFragment;
import pl.velvolin.fragments.dialogs.ConfirmDialogFragment;
import pl.velvolin.fragments.dialogs.simple.SimpleDialogFragment;
import pl.velvolin.fragments.dialogs.simple.SimpleDialogListener;
import pl.velvolin.logic.exceptions.FileSizeOverLimitException;

public class AttachFilesActivity extends BaseActivity implements AttachmentsListener, ConfirmDialogFragment.ConfirmDialogListener, SimpleDialogListener {

    /**
     * Request code for the system file picker; onActivityResult uses it to tell picker results
     * from photo results.
     */
    private static final int FILE_PICKER_REQUEST_CODE = 1;

    /**
     * Extensions are checked in lower case, so "PDF" passes. HashSet order is unspecified, so the
     * list shown by buildExtensionsText can come out in any order.
     */
    protected static final Set<String> ALLOWED_EXTENSIONS = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "doc", "pdf", "gif", "zip", "rar", "tar", "html", "htm", "swf", "txt", "xls", "docx", "xlsx"));
    /**
     * Files with these extensions skip the size limit in addFile.
     */
    protected static final Set<String> IMAGE_EXTENSIONS = new HashSet<>(Arrays.asList("jpg", "jpeg", "png", "gif"));

    // size limit for non-image attachments
    private static final long MAX_UPLOADS_SIZE_BYTES = 2056392L;

    protected LinearLayout rowsContainer;
    protected Button doneButton;
    protected Button addButton;
    protected View addLayout;
    protected FileSendFragment sendFragment;
    protected PermissionRequest permissionRequest;

    /**
     * Maximum number of rows. Failed and pending rows count too, since the check uses
     * attachmentRows.size().
     */
    private static final int MAX_FILES_COUNT_MESSAGES = 5;


    /**
     * Uri to row for lookups from upload callbacks. Insertion order follows the order rows were
     * added.
     */
    private LinkedHashMap<Uri, AttachmentRow> attachmentRows = new LinkedHashMap<>();
    /**
     * Rows in container order. updateRows relies on index i here matching index i of the
     * fragment's file list.
     */
    private List<AttachmentRow> rowList = new ArrayList<>();

    /**
     * A null or empty list adds no extra, so onCreate starts an empty send fragment. The caller's
     * onActivityResult receives request code 9983, with the sent files under "filesResult".
     */
    public static void start(@NonNull Fragment activity, @Nullable ArrayList<UploadingFile> attachedFiles) {
        Intent intent = new Intent(activity.getActivity(), AttachFilesActivity.class);
        if (CollectionUtils.isNotEmpty(attachedFiles)) {
            intent.putParcelableArrayListExtra("filesInit", attachedFiles);
        }

        activity.startActivityForResult(intent, 9983);
    }

    View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onDonePressed();
        }
    };

    View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showAddDialog();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(pl.velvolin.R.layout.activity_attach_files);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(pl.velvolin.R.string.attachments_attach_files);
        actionBar.setDisplayHomeAsUpEnabled(true);

        rowsContainer = (LinearLayout) findViewById(pl.velvolin.R.id.attachmentRowsContainer);

        TextView infoTextView = (TextView) findViewById(pl.velvolin.R.id.tvInfo);
        addButton = (Button) findViewById(pl.velvolin.R.id.addButton);
        addLayout = findViewById(pl.velvolin.R.id.attachmentAddLayout);
        doneButton = (Button) findViewById(pl.velvolin.R.id.doneButton);
        doneButton.setOnClickListener(doneClickListener);
        addButton.setOnClickListener(addClickListener);
        infoTextView.setText(buildExtensionsText());

        FragmentManager fragmentManager = getSupportFragmentManager();
        // First creation builds the send fragment. On recreation the fragment already in the
        // manager is found by tag, and its file list rebuilds the rows.
        if (savedInstanceState == null) {
            Bundle args = getIntent().getExtras();
            if (args != null && args.containsKey("filesInit")) {
                ArrayList<UploadingFile> uploadingFiles = args.getParcelableArrayList("filesInit");
                // showFiles uses the list directly, so it does not wait for the asynchronous
                // commit of the fragment transaction.
                startSendFragmentWith(fragmentManager, uploadingFiles);
                showFiles(uploadingFiles);
            } else {
                startSendFragment(fragmentManager);
            }
        } else {
            sendFragment = (FileSendFragment) fragmentManager.findFragmentByTag("send_fragment_tag");
            // This depends on the fragment added under "send_fragment_tag" on first creation still
            // being in the manager.
            showFiles(sendFragment.getFiles());
        }

        updateAddVisibility();
    }

    private void showStoragePermissionMessage() {
        ToastUtils.showToast(this, pl.velvolin.R.string.privilege_memory_write_external_to_save_attachment);
    }

    /**
     * Joins extensions with ", " and puts the localized "and" word before the last one. For three
     * entries a, b, c it produces "a, b and c".
     */
    private String buildExtensionsText() {
        StringBuilder extensions = new StringBuilder();
        int allowedExtensionsCount = ALLOWED_EXTENSIONS.size();
        int i = 0;
        for (String extension : ALLOWED_EXTENSIONS) {
            ++i;
            if (i > 1) {
                // i equals the count only on the final element, so a set with one entry gets no
                // separator.
                if (i == allowedExtensionsCount) {
                    extensions.append(" ").append(getString(pl.velvolin.R.string.and)).append(" ");
                } else {
                    extensions.append(", ");
                }
            }
            extensions.append(extension);
        }
        return extensions.toString();
    }

    private void startSendFragment(FragmentManager fragmentManager) {
        sendFragment = FileSendFragment.newInstance();
        addFragment(fragmentManager, sendFragment);
    }

    private void startSendFragmentWith(FragmentManager fragmentManager, ArrayList<UploadingFile> uploadingFiles) {
        sendFragment = FileSendFragment.newInstance(uploadingFiles);
        addFragment(fragmentManager, sendFragment);
    }

    /**
     * Added without a container: the fragment has no view and is found again only by its tag.
     */
    private void addFragment(FragmentManager fragmentManager, Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(fragment, "send_fragment_tag");
        transaction.commit();
    }

    private void showFiles(List<UploadingFile> uploadingFiles) {
        LinkedHashMap<Uri, AttachmentRow> oldAttachmentRows = new LinkedHashMap<>();
        // Keeps the container's last child and removes the others, going from the end backwards so
        // that the remaining indices stay valid.
        for (int i = rowsContainer.getChildCount() - 2; i >= 0; i--) rowsContainer.removeViewAt(i);
        rowList.clear();

        // createRow appends each row at the end of the container and of rowList, keeping both in
        // file order.
        for (UploadingFile uploadingFile : uploadingFiles) {
            AttachmentRow attachmentRow = createRow();

            Uri localUri = uploadingFile.getLocalUri();
            attachmentRow.bind(localUri, uploadingFile.getFileName());
            // If two files share a Uri, the map keeps the later row, while rowList and the
            // container hold both.
            oldAttachmentRows.put(localUri, attachmentRow);
        }
        // The map is replaced as a whole, so rows from before the rebuild are no longer found by
        // Uri.
        attachmentRows = oldAttachmentRows;

        // Restores each row's state after a rebuild, matching rows to files by index.
        updateRows(uploadingFiles);
    }

    private void updateRows(List<UploadingFile> uploadingFiles) {
        for (int i = 0; i < uploadingFiles.size(); i++) {
            AttachmentRow output = rowList.get(i);
            UploadingFile input = uploadingFiles.get(i);
            updateRow(output, input);
        }
    }

    private void updateAddVisibility() {
        boolean canAddMore = canAddMore();
        ViewUtils.setVisible(addLayout, canAddMore);
    }

    /**
     * The error flag wins even when a file is marked sent. A file sent without error gets the
     * success view and its delete handler through showUploadResult with no exception.
     */
    private void updateRow(AttachmentRow attachmentRow, UploadingFile uploadingFile) {
        if (uploadingFile.isSent() && !uploadingFile.isErrorOccurred()) {
            showUploadResult(uploadingFile.getLocalUri(), null, false);
        } else if (uploadingFile.isErrorOccurred()) {
            showRowError(attachmentRow);
        } else {
            attachmentRow.showPending();
        }
    }

    /**
     * Does nothing while uploads are pending. Back and Up route here as well, so the screen cannot
     * be left during an upload.
     */
    private void onDonePressed() {
        if (sendFragment.hasPendingUploads()) {
            return;
        }

        ArrayList<UploadingFile> uploadingFiles = sendFragment.getFiles();
        ArrayList<UploadingFile> sentUploadingFiles = filterSent(uploadingFiles);

        // The sent list is a subset of all files, so this holds only when every file is sent. With
        // 3 files and 2 sent, the dialog appears instead.
        if (uploadingFiles.size() <= sentUploadingFiles.size()) {
            finishWithResult(sentUploadingFiles);
        } else {
            showNotUploadedDialog();
        }
    }

    private ArrayList<UploadingFile> filterSent(ArrayList<UploadingFile> uploadingFiles) {
        ArrayList<UploadingFile> sentFiles = new ArrayList<>();
        for (UploadingFile uploadingFile : uploadingFiles) {
            if (uploadingFile.isSent()) {
                sentFiles.add(uploadingFile);
            }
        }
        return sentFiles;
    }

    private void finishWithResult(ArrayList<UploadingFile> sentUploadingFiles) {
        Intent data = new Intent();
        // The caller reads the sent files under "filesResult".
        data.putParcelableArrayListExtra("filesResult", sentUploadingFiles);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /**
     * Back does not close the screen directly; it follows the same rules as Done.
     */
    @Override
    public void onBackPressed() {
        onDonePressed();
    }

    private void showNotUploadedDialog() {
        // Both buttons end in onDialogButtonClicked, which returns only the files that were sent.
        new SimpleDialogFragment.Builder()
                .setMessage(pl.velvolin.R.string.please_wait)
                .setNegativeButton(Integer.valueOf(pl.velvolin.R.string.attachemnts_back))
                .setPositiveButton(Integer.valueOf(pl.velvolin.R.string.attachemnts_accept))
                .setTitle(pl.velvolin.R.string.attachemnts_attaching)
                .setMessage(pl.velvolin.R.string.attachemnts_some_attachments_are_not_uploaded_because_of_error)
                .setCancelable(false)
                .build().show(getSupportFragmentManager(), "tag_dialog_some_not_loaded");
    }

    private void showAddDialog() {
        ConfirmDialogFragment.newInstance().show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void openPhotoChooser() {
        // An empty list is passed, so the chooser starts with no photos preselected.
        ArrayList<GalleryPhoto> photosList = new ArrayList<GalleryPhoto>();
        PhotoChooseActivity.start(AttachFilesActivity.this, photosList);
    }

    @Override
    public void openFileChooser() {
        // Any MIME type can be picked. The extension and size checks happen afterwards in addFile.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, ""), FILE_PICKER_REQUEST_CODE);
    }

    /**
     * Loading state is not shown on this screen.
     */
    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 12395) {
                // The "imagePath" string is passed on as the file's description.
                String desc = data.getStringExtra("imagePath");
                Uri imageUri = data.getParcelableExtra("imageUri");
                addFile(imageUri, desc);
            } else if (requestCode == FILE_PICKER_REQUEST_CODE && data.getData() != null) {
                addFile(data.getData(), null);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the result to the request created by the last requestStoragePermission call, if
        // there was one.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionRequest != null) {
            permissionRequest.handleResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Checks run in this order: duplicate Uri, row count, extension, size. Only a new file that
     * passes all of them gets a row and is queued for upload.
     */
    private void addFile(final Uri uri, String description) {
        // A duplicate shows a toast and still falls through to supportInvalidateOptionsMenu,
        // whereas the other rejections return first.
        if (attachmentRows.containsKey(uri)) {
            ToastUtils.showToast(this, pl.velvolin.R.string.attachments_this_file_is_already_added);
        } else if (attachmentRows.size() >= MAX_FILES_COUNT_MESSAGES) {
            ToastUtils.showToast(this, pl.velvolin.R.string.attachments_max_attachments_count);
            return;
        } else {
            String fileName = ContentUtils.getFileName(this, uri);
            String extension = FileExtensions.getExtension(fileName);
            boolean isAllowed = isExtensionAllowed(extension);
            if (!isAllowed) {
                return;
            }

            // A size that cannot be determined (null) lets the file through.
            Long fileSize = ContentUtils.getFileSize(this, uri);

            // For example, a 3,000,000-byte pdf is rejected, while a jpg of the same size is
            // accepted.
            if (   fileSize != null
                && fileSize > MAX_UPLOADS_SIZE_BYTES
                && !isImageExtension(extension))
            {
                ToastUtils.showToast(this, pl.velvolin.R.string.attachments_file_size_to_big);
                return;
            }

            // This call and the one in addRow both run before the Uri is put into attachmentRows,
            // so they see the old count. The final supportInvalidateOptionsMenu leads to
            // updateMenu, which recomputes the add layout and the menu item with the new count.
            updateAddVisibility();
            addRow(uri, description);
        }
        supportInvalidateOptionsMenu();
    }

    /**
     * The extension is never null here, because isExtensionAllowed rejected null first.
     */
    private boolean isImageExtension(String extension) {
        return IMAGE_EXTENSIONS.contains(extension.toLowerCase());
    }


    /**
     * Returns false for a null or unlisted extension and shows a toast about it. A null extension
     * is reported as "unknown", and others in upper case, so "exe" appears as "EXE".
     */
    private boolean isExtensionAllowed(String extension) {
        boolean isAllowed;
        if (extension == null) {
            isAllowed = false;
            ToastUtils.showToast(this, String.format(getString(pl.velvolin.R.string.attachments_extension_is_not_supported), "unknown"));
        } else if (ALLOWED_EXTENSIONS.contains(extension.toLowerCase())) {
            isAllowed = true;
        } else {
            isAllowed = false;
            ToastUtils.showToast(this, String.format(getString(pl.velvolin.R.string.attachments_extension_is_not_supported), extension.toUpperCase()));
        }
        return isAllowed;
    }

    private void addRow(final Uri localUri, String description) {
        AttachmentRow attachmentRow = createRow();
        updateAddVisibility();
        String fileName = ContentUtils.getDisplayName(this, localUri);
        attachmentRow.bind(localUri, fileName);
        // createRow has already appended the row, so this is its index in rowList. For the fourth
        // row it is 3.
        int position = rowList.size() - 1;
        attachmentRows.put(localUri, attachmentRow);
        attachmentRow.showPending();

        // The row is in pending state before the fragment starts uploading it.
        sendFragment.queueFile(localUri, description, fileName, position, false);
    }

    private AttachmentRow createRow() {
        // The row is appended as the container's last child.
        AttachmentRow attachmentRow = new AttachmentRow(this, rowsContainer);
        int index = rowsContainer.getChildCount();
        rowsContainer.addView(attachmentRow.rowView, index);
        rowList.add(attachmentRow);
        return attachmentRow;
    }

    @Override
    public void updateProgress(Uri localUri, double progress) {
        // Rows are looked up by Uri in attachmentRows.
        findRow(localUri).setProgress(progress);
    }

    @Override
    public void onUploadFinished(Uri localUri) {
        // Returns the row to the pending look.
        findRow(localUri).showPending();
    }

    @Override
    public void onUploadStarted(Uri uri) {
        findRow(uri).showUploading();
        //block confirm uploads, untill finishes.
        doneButton.setEnabled(false);
    }

    @Override
    public void onUploadFailed(Uri localUri, Exception e, boolean isErrorInResult) {
        showUploadResult(localUri, e, isErrorInResult);

        //confirm uploads on error response, when no other pending
        if(!sendFragment.hasPendingUploads()){
            doneButton.setEnabled(true);
        }
    }

    @Override
    public void onUploadComplete(final Uri localUri, Exception e, boolean isErrorInResult) {
        // With no exception the row is dropped from both collections and the view, and the add
        // controls are refreshed. With an exception only a generic error toast appears.
        if (e == null) {
            removeRowFor(localUri);
        } else {
            ToastUtils.showToast(this, pl.velvolin.R.string.error_default);
        }
    }

    private AttachmentRow findRow(Uri localUri) {
        return attachmentRows.get(localUri);
    }

    /**
     * Three outcomes: a server-side error flag gives an error row with a toast; success gives the
     * success view with a delete handler; an exception gives a specific toast where one applies
     * and always ends in an error row.
     */
    private void showUploadResult(final Uri localUri, Exception e, boolean isErrorInResult) {
        final AttachmentRow attachmentRow = attachmentRows.get(localUri);
        if (e == null) {
            if (isErrorInResult) {
                showRowError(attachmentRow);
                ToastUtils.showToast(this, getString(pl.velvolin.R.string.photos_server_photo_handling_error));
            }else {
                attachmentRow.showSuccess();
                attachmentRow.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is removed right away only when the fragment reports the file as
                        // AlreadyRemoved.
                        FileSendFragment.DeletedMode deletedMode = sendFragment.deleteFile(localUri);
                        if (deletedMode == FileSendFragment.DeletedMode.AlreadyRemoved) {
                            removeRowFor(localUri);
                        }
                    }
                });
            }
        } else {
            if (e instanceof FileSizeOverLimitException) {
                ToastUtils.showToast(this, getString(pl.velvolin.R.string.attachments_file_size_to_big));
            } else if (e instanceof FileNotFoundException) {
                // A missing-file error caused by a denied read triggers a storage permission
                // request; other missing-file errors only show a toast.
                if (isPermissionDenied(e.getCause())) {
                    requestStoragePermission(attachmentRow.uri);
                } else {
                    ToastUtils.showToast(this, getString(pl.velvolin.R.string.nothing_found));
                }
            }
            showRowError(attachmentRow);
        }
    }

    private void requestStoragePermission(final Uri uri) {
        // The request is stored in permissionRequest so that onRequestPermissionsResult can pass
        // results to it. Request code 84 is the code that result is matched on.
        permissionRequest = new PermissionRequest(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                84,
                new PermissionGrantedCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        // When the permission is granted, the upload that failed is retried for
                        // the same Uri.
                        sendFragment.retryUpload(uri);
                    }
                });
        permissionRequest.setResultCallback(new PermissionResultCallback() {
            @Override
            public void onGranted(List<String> granted, List<String> foreverDenied) {
                showStoragePermissionMessage();
            }

            @Override
            public void onDenied(List<String> denied, List<String> foreverDenied) {
                showStoragePermissionMessage();
            }
        });
        // A denied request is not asked again automatically. Both the granted and the denied
        // result show the storage message.
        permissionRequest.setRetryOnDenied(false);
    }

    // errno 13 is EACCES
    private boolean isPermissionDenied(Throwable throwable) {
        // ErrnoException exists from API 21 on, so the version check comes first and
        // short-circuits on older devices.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
                throwable instanceof ErrnoException
                && ((ErrnoException) throwable).errno == 13;
    }

    /**
     * Listeners are set again on every error, so each click acts on this row's current Uri.
     */
    private void showRowError(final AttachmentRow attachmentRow) {
        attachmentRow.showError();
        attachmentRow.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                sendFragment.retryUpload(attachmentRow.uri);
            }
        });
        attachmentRow.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v1) {
                // The row leaves the screen only when the fragment reports AlreadyRemoved. The
                // menu and the add controls are refreshed in both cases.
                FileSendFragment.DeletedMode deletedMode = sendFragment.deleteFile(attachmentRow.uri);
                if (deletedMode == FileSendFragment.DeletedMode.AlreadyRemoved) {
                    removeRow(attachmentRow);
                }
                supportInvalidateOptionsMenu();
                updateAddVisibility();
            }
        });
    }

    /**
     * Keeps the map, the list and the container in sync; all three must lose the row together.
     */
    private void removeRow(AttachmentRow attachmentRow) {
        attachmentRows.remove(attachmentRow.uri);
        rowList.remove(attachmentRow);
        rowsContainer.removeView(attachmentRow.rowView);
    }

    private void removeRowFor(Uri localUri) {
        AttachmentRow attachmentRow = attachmentRows.get(localUri);
        // For an unknown Uri only the menu and the add controls are refreshed.
        if (attachmentRow != null) {
            removeRow(attachmentRow);
        }
        supportInvalidateOptionsMenu();
        updateAddVisibility();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(pl.velvolin.R.menu.menu_attach_files, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int itemId = item.getItemId();
        // Up behaves like Done, not like a plain finish.
        if (itemId == android.R.id.home) {
            onDonePressed();
        } else if (itemId == pl.velvolin.R.id.action_add) {
            showAddDialog();
        } else
            result = super.onOptionsItemSelected(item);
        return result;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        updateMenu(menu);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Also sets the add layout, so every menu invalidation keeps the layout and the menu item in
     * agreement.
     */
    public void updateMenu(Menu menu) {
        MenuItem addItem = menu.findItem(pl.velvolin.R.id.action_add);
        if (addItem != null) {
            boolean canAddMore = canAddMore();
            ViewUtils.setVisible(addLayout, canAddMore);
            addItem.setVisible(canAddMore);
        }
    }

    /**
     * Uses the row count from attachmentRows. With five rows, including failed ones, it returns
     * false.
     */
    boolean canAddMore() {
        return attachmentRows.size() < MAX_FILES_COUNT_MESSAGES;
    }

    /**
     * The button index is not checked: either button returns only the files marked sent.
     */
    @Override
    public void onDialogButtonClicked(int which) {
        finishWithResult(filterSent(sendFragment.getFiles()));
    }
}
