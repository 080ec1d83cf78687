package com.urbanairship.push;

import com.urbanairship.push.notifications.NotificationFactory;

/**
 * Stand-in for the Urban Airship push manager: it keeps the factory that builds the notifications
 * of the pushes that the push SDK's stand-in receives.
 */
public class PushManager {

    private NotificationFactory notificationFactory;

    public void setNotificationFactory(NotificationFactory factory) {
        this.notificationFactory = factory;
    }

    public NotificationFactory getNotificationFactory() {
        return notificationFactory;
    }
}
