package com.urbanairship.push;

import com.urbanairship.push.notifications.NotificationFactory;

/**
 * Stand-in for the Urban Airship push manager: it keeps the factory that would build the
 * notifications of the pushes; no push arrives.
 */
public class PushManager {

    private NotificationFactory notificationFactory;

    public void setNotificationFactory(NotificationFactory factory) {
        this.notificationFactory = factory;
    }
}
