package com.urbanairship.push.notifications;

import android.content.Context;

/**
 * Stand-in for the Urban Airship notification factory: the base of the app's factories, with
 * their context.
 */
public abstract class NotificationFactory {

    private final Context context;

    public NotificationFactory(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
