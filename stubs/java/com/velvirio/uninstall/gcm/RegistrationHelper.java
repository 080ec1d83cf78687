package com.velvirio.uninstall.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Stand-in for the uninstall tracker's push registration, which registers the device with the push
 * service (GCM) that can't be had: the registration id stays in the preferences named after this
 * class ("registration_id"), and with no push service none is given, so an empty one stays empty.
 */
public final class RegistrationHelper {

    private static final String TAG = "RegistrationHelper";
    private static Context appContext;

    private RegistrationHelper() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void register(Context context) {
        initialize(context);
        SharedPreferences settings = appContext.getSharedPreferences(RegistrationHelper.class.getSimpleName(), 0);
        if (settings.getString("registration_id", "").isEmpty()) {
            Log.i(TAG, "No push service to register with");
        }
    }
}
