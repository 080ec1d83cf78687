/*
 * Receives push-service broadcasts, discards any intent UAIntentChecker rejects, and turns each
 * push callback into a debug log line plus a series of b_2 calls. A channel update passes the
 * channel id under "channel" and then the name "UAReg". Received, opened, button-clicked and
 * dismissed pushes all go through trackPushEvent with pushRcv, pushOpn or pushDis. An open from
 * the notification body and an open from an action button therefore share the name pushOpn.
 */
package pl.velvolin.gcm.urbanairship;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.solrarel.plush.receivers.PlushReceiver;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

public class UAIntentReceiver extends PlushReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // A rejected intent is never handed to super.onReceive, so no further handling of it
        // happens in this class.
        if (UAIntentChecker.isValid(intent)) {
            super.onReceive(context, intent);
        }
    }

    @Override
    protected void onChannelUpdated(Context context, String channelId) {
        // The channel id goes to b under the key "channel" before the name "UAReg" is passed to a.
        com.solrarel.clm.jninja.b_2.b("channel", channelId);
        com.solrarel.clm.jninja.b_2.a("UAReg");

        Log.d("UAIntentReceiver", "Channel registration updated. Channel Id:" + channelId + ".");
    }

    @Override
    protected void onChannelRegistrationFailed(Context context) {
        Log.d("UAIntentReceiver", "Channel registration failed.");
    }

    @Override
    protected void onPushMessage(Context context, PushMessage message, int notificationId) {
        Log.d("UAIntentReceiver", "Received push notification. Alert: " + message.getAlert() + ". Notification ID: " + notificationId);
        trackPushEvent("pushRcv", message);
    }

    @Override
    protected boolean onNotificationClicked(Context context, PushMessage message, int notificationId) {
        Log.d("UAIntentReceiver", "User clicked notification. Alert: " + message.getAlert());
        trackPushEvent("pushOpn", message);
        return false;
    }

    @Override
    protected boolean onActionButtonClicked(Context context, PushMessage message, int notificationId, String buttonId, boolean isForeground) {
        Log.d("UAIntentReceiver", "User clicked notification button. Button ID: " + buttonId + " Alert: " + message.getAlert());
        // The button id is passed before trackPushEvent runs, so it comes ahead of the shared keys
        // in the call order.
        com.solrarel.clm.jninja.b_2.b("btn", buttonId);
        trackPushEvent("pushOpn", message);
        return false;
    }

    @Override
    protected void onNotificationDismissed(Context context, PushMessage message, int notificationId) {
        Log.d("UAIntentReceiver", "Notification dismissed. Alert: " + message.getAlert() + ". Notification ID: " + notificationId);
        trackPushEvent("pushDis", message);
    }

    /**
     * Passes five key/value pairs to b and then the event name to a. pushType, silent and the APID
     * channel are read from the push bundle, where a missing key yields null from
     * Bundle.getString. pushId comes from the message's c(). pushEnb is the shared PushManager's
     * c() result converted with String.valueOf.
     */
    private void trackPushEvent(String eventName, PushMessage message) {
        com.solrarel.clm.jninja.b_2.b("pushType", message.getPushBundle().getString("pushType"));
        com.solrarel.clm.jninja.b_2.b("silent", message.getPushBundle().getString("silent"));
        com.solrarel.clm.jninja.b_2.b("pushId", message.c());
        com.solrarel.clm.jninja.b_2.b("channel", message.getPushBundle().getString("com.urbanairship.push.APID"));
        com.solrarel.clm.jninja.b_2.b("pushEnb", String.valueOf(UAirship.shared().getPushManager().c()));
        com.solrarel.clm.jninja.b_2.a(eventName);
    }

}
