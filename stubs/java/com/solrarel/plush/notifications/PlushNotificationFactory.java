package com.solrarel.plush.notifications;

import android.content.Context;

import com.urbanairship.push.notifications.NotificationFactory;

/**
 * Stand-in for the Plush push-layout SDK's notification factory, which can't be had: it builds
 * no notification, as no push arrives through the stand-in push SDK.
 */
public class PlushNotificationFactory extends NotificationFactory {

    public PlushNotificationFactory(Context context) {
        super(context);
    }
}
