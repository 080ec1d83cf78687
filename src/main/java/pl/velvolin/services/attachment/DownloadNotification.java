/*
 * Posts every state of one download under a single notification id, so show, showError and
 * showFinished replace one another in place rather than stacking up. The constructor registers a
 * low-importance channel on Android O and later, and every builder posts to that channel. The
 * finished state carries an intent that opens the file with a MIME type looked up from its
 * extension.
 */
package pl.velvolin.services.attachment;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import pl.velvolin.R;
import pl.velvolin.helpers.MimeTypes;

/**
 * The notification of one download: in progress, failed, or finished with the file to open.
 */
public class DownloadNotification {

    private static final String CHANNEL_ID = "downloads";

    private final Context context;
    private final NotificationManagerCompat manager;
    /**
     * Used both as the notification id and as the PendingIntent request code, so separate
     * downloads need separate ids.
     */
    private final int id;

    public DownloadNotification(Context context, NotificationManagerCompat manager, int id) {
        this.context = context;
        this.manager = manager;
        this.id = id;
        // Channels exist only from API 26; creating one whose id already exists is allowed, so
        // each instance can make this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager system = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            system.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.download_manager_channel), NotificationManager.IMPORTANCE_LOW));
        }
    }

    private NotificationCompat.Builder builder() {
        return new NotificationCompat.Builder(context, CHANNEL_ID);
    }

    /**
     * Zero max and progress with indeterminate set to true give a spinning bar; ongoing keeps the
     * user from swiping it away until a later state replaces it.
     */
    public void show() {
        manager.notify(id, builder()
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(context.getString(R.string.download_manager_downloading))
                .setProgress(0, 0, true)
                .setOngoing(true)
                .build());
    }

    /**
     * Auto-cancel removes the error notification once it is tapped.
     */
    public void showError() {
        manager.notify(id, builder()
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(context.getString(R.string.download_manager_download_error))
                .setAutoCancel(true)
                .build());
    }

    /**
     * Tapping the notification opens the file.
     */
    public void showFinished(Uri file, String fileName, String fileExtension) {
        Intent open = new Intent(Intent.ACTION_VIEW).setDataAndType(file, MimeTypes.get(fileExtension));
        // The id as request code keeps the pending intents of different downloads apart; the
        // intent is immutable because nothing fills it in later.
        PendingIntent content = PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, builder()
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(context.getString(R.string.download_manager_downloaded))
                .setContentText(fileName)
                .setContentIntent(content)
                .setAutoCancel(true)
                .build());
    }
}
