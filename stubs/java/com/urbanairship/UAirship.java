package com.urbanairship;

import com.urbanairship.push.PushManager;

/**
 * Stand-in for the Urban Airship push SDK, which can't be had: one instance with its push
 * manager; it takes no pushes from any service.
 */
public class UAirship {

    private static final UAirship SHARED = new UAirship();

    private final PushManager pushManager = new PushManager();

    public static UAirship shared() {
        return SHARED;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
