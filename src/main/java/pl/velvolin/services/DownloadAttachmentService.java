/*
 * Downloads one attachment per intent on the IntentService worker thread into the public Downloads
 * folder. onHandleIntent shows a progress notification, opens the remote stream, writes it to a
 * name made unique in that folder, then ends the notification with the file or an error. A
 * LoaderResult shared with the helpers carries the outcome: it starts at status 1, and openStream
 * or writeAttachment overwrite it with 2 or 3 plus the exception on failure. With status 1 the
 * file is also registered with the system DownloadManager.
 */
package pl.velvolin.services;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationManagerCompat;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.FilenameUtils;

import pl.norravia.android.loaders.results.LoaderResult;
import pl.norravia.android.util.ToastUtils;
import pl.velvolin.R;
import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.DownloadAttachment;
import pl.velvolin.fragments.postad.DownloadStatus;
import pl.velvolin.helpers.MimeTypes;
import pl.velvolin.logic.connection.AdsConnection;
import pl.velvolin.services.attachment.AttachmentWriter;
import pl.velvolin.services.attachment.DownloadNotification;
import pl.velvolin.services.attachment.DownloadResult;

/**
 * Downloads an attachment and shows progress notifications
 */
public class DownloadAttachmentService extends IntentService {

	/**
	 * Extra key under which start stores the parcelable DownloadAttachment and onHandleIntent
	 * reads it back.
	 */
	private static final String PARAM_DOWNLOAD_ATTACHMENT = "downloadAttachment";

	public static void start(Context context, DownloadAttachment object) {
		Intent intent = new Intent(context, DownloadAttachmentService.class);
		intent.putExtra(PARAM_DOWNLOAD_ATTACHMENT, object);
		context.startService(intent);
	}

	public DownloadAttachmentService() {
		super(DownloadAttachmentService.class.getSimpleName());
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		DownloadAttachment object = intent.getParcelableExtra(PARAM_DOWNLOAD_ATTACHMENT);
		String fileName = object.getFileName();
		String fileExtension = FilenameUtils.getExtension(fileName);
		// Show progress
		DownloadNotification progressNotification = new DownloadNotification(this, NotificationManagerCompat.from(this), object.getNotificationId());
		progressNotification.show();
		// start download from network; status 1 means no error
		LoaderResult<DownloadStatus> result = new LoaderResult<>();
		result.result = new DownloadStatus(1);
		int downloadedFileSize = 0;
		File attachmentFile = null;
		// A null stream means opening failed, so writing is skipped and the size stays 0.
		InputStream injs = openStream(result, object);
		if (injs != null) {
			// downloadResult is null when writing failed, leaving the file reference null.
			DownloadResult downloadResult = writeAttachment(result, fileName, fileExtension, injs);
			if (downloadResult != null) {
				attachmentFile = downloadResult.getFile();
				downloadedFileSize = downloadResult.getSize();
			}
		}
		// Handle errors, if any
		final int status = ((DownloadStatus) result.result).getStatus();
		// Any status other than 1 marks the notification as failed; showDownloadError adds a toast
		// only for codes 2 and 3.
		if (status != 1) {
			showDownloadError(status);
			progressNotification.showError();
		} else {
			// finish progress show resulting file
			if (attachmentFile != null) {
				progressNotification.showFinished(Uri.fromFile(attachmentFile), fileName, fileExtension);
			} else {
				// Status 1 with no file is still reported as an error, with the generic message.
				progressNotification.showError();
				ToastUtils.show(this, R.string.error_default);
			}
			// add to download manager
			addToDownloadManager(attachmentFile != null ? attachmentFile.getName() : fileName, fileExtension, downloadedFileSize);
		}
	}

	/**
	 * Codes other than 2 and 3 show no toast, so only the notification reports them.
	 */
	private void showDownloadError(int status) {
		// 2: opening the remote stream failed, 3: writing the file failed
		if (status == 2) {
			ToastUtils.show(this, R.string.download_manager_download_error);
		} else if (status == 3) {
			ToastUtils.show(this, R.string.download_manager_save_error);
		}
	}

	/**
	 * Returns the network stream, or null after recording status 2 and the exception in result.
	 */
	private InputStream openStream(LoaderResult<DownloadStatus> result, DownloadAttachment object) {
		InputStream injs = null;
		try {
			injs = AdsConnection.getInstance().downloadFile(object.getUrl());
		} catch (Exception e) {
			e.printStackTrace();
			result.error = e;
			result.result = new DownloadStatus(2);
		}
		return injs;
	}

	/**
	 * Writes the whole stream to a fresh file and returns it with the byte count, or returns null
	 * after recording status 3. Both streams are closed in either case.
	 */
	private DownloadResult writeAttachment(LoaderResult<DownloadStatus> result, String fileName, String fileExtension, InputStream injs) {
		DownloadResult downloadResult = null;
		AttachmentWriter writer = null;
		OutputStream outputWriter = null;
		try {
			File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			// mkdirs creates the folder when it is absent and changes nothing when it already
			// exists.
			downloadDir.mkdirs();
			File file = uniqueFile(downloadDir, fileName, fileExtension);
			writer = new AttachmentWriter(file);
			outputWriter = writer.write(injs);
			downloadResult = new DownloadResult(file, writer.getBytesWritten());
		} catch (Exception e) {
			e.printStackTrace();
			result.error = e;
			result.result = new DownloadStatus(3);
		} finally {
			closeStreams(injs, outputWriter);
		}
		return downloadResult;
	}

	/**
	 * Keeps the given name if it is free; otherwise it appends an increasing counter to the base
	 * name until a free name is found. For example, with "report.pdf" and "report (1).pdf"
	 * present, it returns "report (2).pdf".
	 */
	private File uniqueFile(File downloadDir, final String fileName, String fileExtension) {
		File file = new File(downloadDir, fileName);
		String baseName = FilenameUtils.getBaseName(fileName);
		int c = 1;
		while (file.exists()) {
			String uniqueName = new StringBuilder(baseName).append(" (").append(c).append(").").append(fileExtension).toString();
			file = new File(downloadDir, uniqueName);
			c++;
		}
		return file;
	}

	/**
	 * The input is closed before the output; errors go to the app's error logger and are printed.
	 */
	private void closeStreams(InputStream injs, OutputStream writer) {
		try {
			if (injs != null) {
				injs.close();
			}
			if (writer != null) {
				writer.close();
			}
		} catch (Exception e) {
			TablicaApplication.getErrorLogger().logException(e);
			e.printStackTrace();
		}
	}

	/**
	 * Registers the finished file with the system DownloadManager on API 12 and above. The name
	 * serves as title and description, the MIME type is looked up from the extension, and the path
	 * is rebuilt from the Downloads folder and name. Any exception is swallowed, so registration
	 * never changes the result shown to the user.
	 */
	@SuppressWarnings("deprecation")
	private void addToDownloadManager(String fileName, String fileExtension, int downloadedFileSize) {
		DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			try {
				// This matches the written file because onHandleIntent passes the unique file's
				// name whenever a file exists.
				String pathToDMFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + fileName;
				downloadManager.addCompletedDownload(fileName, fileName, true, MimeTypes.get(fileExtension), pathToDMFile, downloadedFileSize, false);
			} catch (Exception e) {
			}
		}
	}

}
