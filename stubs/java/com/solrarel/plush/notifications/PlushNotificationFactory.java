package com.solrarel.plush.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.solrarel.plush.model.payload.DefaultPushExtras;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.NotificationFactory;

/**
 * Stand-in for the Plush push-layout SDK's notification factory, which can't be had: it lays no
 * layout out, and builds a plain notification of a Plush push's extras (its title, content and
 * priority), whose tap opens the push's main link in the app.
 */
public class PlushNotificationFactory extends NotificationFactory {

    public PlushNotificationFactory(Context context) {
        super(context);
    }

    @Override
    public Notification createNotification(PushMessage message, int notificationId) {
        DefaultPushExtras extras = new DefaultPushExtras(message.getPushBundle());
        if (extras.isSilent()) {
            return null;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext())
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setContentTitle(extras.getTitle())
                .setContentText(extras.getAlert())
                .setPriority(extras.getPriority())
                .setAutoCancel(extras.isDismissible());
        if (!TextUtils.isEmpty(extras.getMainDeeplink())) {
            Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(extras.getMainDeeplink()))
                    .setPackage(getContext().getPackageName());
            builder.setContentIntent(PendingIntent.getActivity(getContext(), notificationId, open,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
        }
        return builder.build();
    }
}
