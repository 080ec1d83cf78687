/*
 * A channel broadcast with an error flag or no channel id reports a failed registration, and
 * otherwise creation or update by its create-request flag. A push reports whether a notification
 * was posted, meaning one with an id other than -1. An open passes the tapped button only where
 * the intent names one.
 */
package com.urbanairship;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.NotificationFactory;

/**
 * Stand-in for the push SDK's receiver (the SDK isn't served, and there is no push service here):
 * the SDK tells the app of its channel and of pushes by broadcasts with the actions below, which
 * this receiver turns into calls of its callbacks; the app's receivers override them. A push
 * received without a posted notification gets the one that the app's notification factory builds.
 */
public class AirshipReceiver extends BroadcastReceiver {

    public static final String ACTION_CHANNEL_UPDATED = "com.urbanairship.push.CHANNEL_UPDATED";
    public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "com.urbanairship.push.DISMISSED";

    public static final String EXTRA_CHANNEL_ID = "com.urbanairship.push.EXTRA_CHANNEL_ID";
    public static final String EXTRA_CHANNEL_CREATE_REQUEST = "com.urbanairship.push.EXTRA_CHANNEL_CREATE_REQUEST";
    public static final String EXTRA_ERROR = "com.urbanairship.push.EXTRA_ERROR";
    public static final String EXTRA_PUSH_MESSAGE_BUNDLE = "com.urbanairship.push.EXTRA_PUSH_MESSAGE_BUNDLE";
    public static final String EXTRA_NOTIFICATION_ID = "com.urbanairship.push.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_BUTTON_ID = "com.urbanairship.push.EXTRA_NOTIFICATION_BUTTON_ID";
    public static final String EXTRA_NOTIFICATION_BUTTON_FOREGROUND = "com.urbanairship.push.EXTRA_NOTIFICATION_BUTTON_FOREGROUND";

    /** A notification that a push posted: its message and its id. */
    public static class NotificationInfo {
        private final PushMessage message;
        private final int notificationId;

        public NotificationInfo(PushMessage message, int notificationId) {
            this.message = message;
            this.notificationId = notificationId;
        }

        public PushMessage getMessage() {
            return message;
        }

        public int getNotificationId() {
            return notificationId;
        }
    }

    /** The button of a notification that the user tapped. */
    public static class ActionButtonInfo {
        private final String buttonId;
        private final boolean foreground;

        public ActionButtonInfo(String buttonId, boolean foreground) {
            this.buttonId = buttonId;
            this.foreground = foreground;
        }

        public String getButtonId() {
            return buttonId;
        }

        public boolean isForeground() {
            return foreground;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        Bundle pushBundle = intent.getBundleExtra(EXTRA_PUSH_MESSAGE_BUNDLE);
        PushMessage message = new PushMessage(pushBundle);
        int notificationId = intent.getIntExtra(EXTRA_NOTIFICATION_ID, -1);
        // A received push without a notification id gets its notification posted here, by the
        // factory that the app set. In the Airship SDK, the receiver posts nothing, because the
        // push manager posts before it broadcasts.
        if (ACTION_PUSH_RECEIVED.equals(action) && !intent.hasExtra(EXTRA_NOTIFICATION_ID)) {
            notificationId = post(context, message);
        }
        boolean posted = notificationId != -1;
        NotificationInfo info = new NotificationInfo(message, notificationId);
        switch (action) {
            case ACTION_CHANNEL_UPDATED:
                String channelId = intent.getStringExtra(EXTRA_CHANNEL_ID);
                if (intent.getBooleanExtra(EXTRA_ERROR, false) || channelId == null) {
                    onChannelRegistrationFailed(context);
                } else if (intent.getBooleanExtra(EXTRA_CHANNEL_CREATE_REQUEST, false)) {
                    onChannelCreated(context, channelId);
                } else {
                    onChannelUpdated(context, channelId);
                }
                break;
            case ACTION_PUSH_RECEIVED:
                onPushReceived(context, message, posted);
                if (posted) {
                    onNotificationPosted(context, info);
                }
                break;
            case ACTION_NOTIFICATION_OPENED:
                if (intent.hasExtra(EXTRA_NOTIFICATION_BUTTON_ID)) {
                    onNotificationOpened(context, info, new ActionButtonInfo(
                            intent.getStringExtra(EXTRA_NOTIFICATION_BUTTON_ID),
                            intent.getBooleanExtra(EXTRA_NOTIFICATION_BUTTON_FOREGROUND, false)));
                } else {
                    onNotificationOpened(context, info);
                }
                break;
            case ACTION_NOTIFICATION_DISMISSED:
                onNotificationDismissed(context, info);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the notification that the factory that the app set builds for a push that came
     * without one; answers its id, or -1 where none is built.
     */
    private static int post(Context context, PushMessage message) {
        NotificationFactory factory = UAirship.shared().getPushManager().getNotificationFactory();
        if (factory == null) {
            return -1;
        }
        int id = factory.getNextId(message);
        Notification notification = factory.createNotification(message, id);
        if (notification == null) {
            return -1;
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
        return id;
    }

    protected void onChannelCreated(Context context, String channelId) {
    }

    protected void onChannelUpdated(Context context, String channelId) {
    }

    protected void onChannelRegistrationFailed(Context context) {
    }

    protected void onPushReceived(Context context, PushMessage message, boolean notificationPosted) {
    }

    protected void onNotificationPosted(Context context, NotificationInfo notificationInfo) {
    }

    /**
     * The result is ignored here and no activity is launched; in the Airship SDK, false makes the
     * SDK launch the app's launcher activity.
     */
    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo) {
        return false;
    }

    protected boolean onNotificationOpened(Context context, NotificationInfo notificationInfo, ActionButtonInfo actionButtonInfo) {
        return false;
    }

    protected void onNotificationDismissed(Context context, NotificationInfo notificationInfo) {
    }
}
