package pl.velvolin.gcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.NotificationFactory;

import pl.velvolin.R;
import pl.velvolin.activities.DeepLinkingActivity;
import pl.velvolin.app.startup.activity.StartupActivity;

/**
 * The notifications of the app's own pushes that reach it through the push service: the alert,
 * and a tap opens the link of the push's message (as the app's own pushes carry it) through the
 * link screen, else the app.
 */
public class GcmNotificationFactory extends NotificationFactory {

    public GcmNotificationFactory(Context context) {
        super(context);
    }

    @Override
    public Notification createNotification(PushMessage message, int notificationId) {
        if (TextUtils.isEmpty(message.getAlert())) {
            return null;
        }
        Context context = getContext();
        Intent open = StartupActivity.createIntent(context);
        try {
            String url = new ObjectMapper().readValue(message.getPushBundle().getString("message", "{}"),
                    pl.velvolin.data.Notification.class).getData().getUrl();
            if (!TextUtils.isEmpty(url)) {
                open = new Intent(context, DeepLinkingActivity.class).setAction(Intent.ACTION_VIEW)
                        .setData(Uri.parse(url)).putExtra("source_push_notification", true);
            }
        } catch (Exception e) {
            // No message with a link: the tap opens the app.
        }
        return new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.sys_icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message.getAlert())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message.getAlert()))
                .setContentIntent(PendingIntent.getActivity(context, notificationId, open,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build();
    }
}
