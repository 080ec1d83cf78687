package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import com.urbanairship.push.PushMessage;

/**
 * Stand-in for the Urban Airship notification factory: the base of the app's factories, with
 * their context; the push SDK's stand-in asks the factory that the app set for each push's
 * notification and its id.
 */
public abstract class NotificationFactory {

    private final Context context;

    public NotificationFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /** The notification that shows the push, or null for none. */
    public abstract Notification createNotification(PushMessage message, int notificationId);

    /** The id that the push's notification is posted under: one per alert. */
    public int getNextId(PushMessage message) {
        return String.valueOf(message.getAlert()).hashCode() & Integer.MAX_VALUE;
    }
}
