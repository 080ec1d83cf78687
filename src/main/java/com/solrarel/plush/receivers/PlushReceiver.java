package com.solrarel.plush.receivers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.urbanairship.AirshipReceiver;
import com.urbanairship.push.PushMessage;

/**
 * Subclasses override the on* hooks below. The overrides of the base receiver's callbacks only log
 * and forward to those hooks.
 */
public class PlushReceiver extends AirshipReceiver {
    @Override
    protected void a(Context context, String registrationId) {
        Log.i("IntentReceiver", "Channel registration updated. Channel Id:" + registrationId + ".");
    }

    @Override
    protected void a(Context context) {
        Log.i("IntentReceiver", "Channel registration failed.");
    }

    @Override
    protected void a(@NonNull Context context, @NonNull PushMessage message, boolean notificationPosted) {
        Log.i("IntentReceiver", "Received push message. Alert: " + message.e() + ". posted notification: " + notificationPosted);
        // onPushMessage gets 1 in its int parameter when notificationPosted is true and 0
        // otherwise.
        onPushMessage(context, message, notificationPosted ? 1 : 0);
    }

    /**
     * This hook is empty here. Subclasses override it to handle incoming pushes.
     */
    protected void onPushMessage(Context context, PushMessage message, int notificationId) {
    }

    @Override
    protected void a(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        Log.i("IntentReceiver", "Notification posted. Alert: " + notificationInfo.a().e() + ". NotificationId: " + notificationInfo.b());
    }

    @Override
	protected boolean b(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        Log.i("IntentReceiver", "Notification opened. Alert: " + notificationInfo.a().e() + ". NotificationId: " + notificationInfo.b());
        onNotificationClicked(context, notificationInfo.a(), notificationInfo.b());
        // The hook's return value is ignored, and this override always returns false.
        return false;
    }

    @Override
	protected boolean a(@NonNull Context context, @NonNull NotificationInfo notificationInfo, @NonNull ActionButtonInfo actionButtonInfo) {
        Log.i("IntentReceiver", "Notification action button opened. Button ID: " + actionButtonInfo.a() + ". NotificationId: " + notificationInfo.b());
        // An action button tap is also reported through onNotificationClicked, and that report
        // comes before the button hook.
        onNotificationClicked(context, notificationInfo.a(), notificationInfo.b());
        // The button hook runs only for a non-empty button ID, and always with isForegroundAction
        // set to true.
        if(!actionButtonInfo.a().isEmpty()) {
            onActionButtonClicked(context, notificationInfo.a(), notificationInfo.b(), actionButtonInfo.a(), true);
        }
        return false;
    }

    @Override
	protected void c(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        Log.i("IntentReceiver", "Notification dismissed. Alert: " + notificationInfo.a().e() + ". Notification ID: " + notificationInfo.b());
        onNotificationDismissed(context, notificationInfo.a(), notificationInfo.b());
    }

    protected boolean onNotificationClicked(Context context, PushMessage message, int notificationId) {
        Log.i("IntentReceiver", "User clicked notification. Alert: " + message.e());
        return false;
    }

    protected boolean onActionButtonClicked(Context context, PushMessage message, int notificationId, String buttonId, boolean isForegroundAction) {
        Log.i("IntentReceiver", "User clicked notification button. Button ID: " + buttonId + " Alert: " + message.e());
        return false;
    }

    protected void onNotificationDismissed(Context context, PushMessage message, int notificationId) {
        Log.i("IntentReceiver", "Notification dismissed. Alert: " + message.e() + ". Notification ID: " + notificationId);
    }
}
