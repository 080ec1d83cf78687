/*
 * Logs each Airship channel and notification callback and funnels them into simpler overridable
 * hooks: onPushMessage, onNotificationClicked, onActionButtonClicked and onNotificationDismissed.
 * The base hooks only log or do nothing, so subclasses override them to act. Both
 * onNotificationOpened variants return false whatever the click hooks return.
 */
package com.solrarel.plush.receivers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;

import com.urbanairship.AirshipReceiver;
import com.urbanairship.push.PushMessage;

public class PlushReceiver extends AirshipReceiver {
    @Override
    protected void onChannelUpdated(Context context, String registrationId) {
        Log.i("IntentReceiver", "Channel registration updated. Channel Id:" + registrationId + ".");
    }

    @Override
    protected void onChannelRegistrationFailed(Context context) {
        Log.i("IntentReceiver", "Channel registration failed.");
    }

    @Override
    protected void onPushReceived(@NonNull Context context, @NonNull PushMessage message, boolean notificationPosted) {
        Log.i("IntentReceiver", "Received push message. Alert: " + message.getAlert() + ". posted notification: " + notificationPosted);
        // The third argument is not a real notification ID: it is 1 when a notification was posted
        // and 0 when it was not.
        onPushMessage(context, message, notificationPosted ? 1 : 0);
    }

    /**
     * Empty hook for subclasses; notificationId carries the 1 or 0 posted flag passed above.
     */
    protected void onPushMessage(Context context, PushMessage message, int notificationId) {
    }

    @Override
    protected void onNotificationPosted(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        Log.i("IntentReceiver", "Notification posted. Alert: " + notificationInfo.getMessage().getAlert() + ". NotificationId: " + notificationInfo.getNotificationId());
    }

    @Override
	protected boolean onNotificationOpened(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        Log.i("IntentReceiver", "Notification opened. Alert: " + notificationInfo.getMessage().getAlert() + ". NotificationId: " + notificationInfo.getNotificationId());
        onNotificationClicked(context, notificationInfo.getMessage(), notificationInfo.getNotificationId());
        // Returns false regardless of the hook's result.
        return false;
    }

    @Override
	protected boolean onNotificationOpened(@NonNull Context context, @NonNull NotificationInfo notificationInfo, @NonNull ActionButtonInfo actionButtonInfo) {
        Log.i("IntentReceiver", "Notification action button opened. Button ID: " + actionButtonInfo.getButtonId() + ". NotificationId: " + notificationInfo.getNotificationId());
        // A tap on an action button also counts as a notification click, so onNotificationClicked
        // runs before onActionButtonClicked.
        onNotificationClicked(context, notificationInfo.getMessage(), notificationInfo.getNotificationId());
        // The button hook runs only for a non-empty button ID, with isForegroundAction
        // taken from the button.
        if(!actionButtonInfo.getButtonId().isEmpty()) {
            onActionButtonClicked(context, notificationInfo.getMessage(), notificationInfo.getNotificationId(), actionButtonInfo.getButtonId(), actionButtonInfo.isForeground());
        }
        return false;
    }

    @Override
	protected void onNotificationDismissed(@NonNull Context context, @NonNull NotificationInfo notificationInfo) {
        Log.i("IntentReceiver", "Notification dismissed. Alert: " + notificationInfo.getMessage().getAlert() + ". Notification ID: " + notificationInfo.getNotificationId());
        // Calls the three-argument overload taking a PushMessage, not this method again, since the
        // parameter types differ.
        onNotificationDismissed(context, notificationInfo.getMessage(), notificationInfo.getNotificationId());
    }

    /**
     * The default logs and returns false; the callers in this class ignore the returned value.
     */
    protected boolean onNotificationClicked(Context context, PushMessage message, int notificationId) {
        Log.i("IntentReceiver", "User clicked notification. Alert: " + message.getAlert());
        return false;
    }

    /**
     * The default logs and returns false; isForegroundAction is not used here.
     */
    protected boolean onActionButtonClicked(Context context, PushMessage message, int notificationId, String buttonId, boolean isForegroundAction) {
        Log.i("IntentReceiver", "User clicked notification button. Button ID: " + buttonId + " Alert: " + message.getAlert());
        return false;
    }

    protected void onNotificationDismissed(Context context, PushMessage message, int notificationId) {
        Log.i("IntentReceiver", "Notification dismissed. Alert: " + message.getAlert() + ". Notification ID: " + notificationId);
    }
}
