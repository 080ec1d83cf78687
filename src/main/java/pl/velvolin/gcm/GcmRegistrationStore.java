package pl.velvolin.gcm;

import android.content.Context;

/**
 * The push token that the server has bound to this device, kept across starts.
 */
public final class GcmRegistrationStore {

    private static final String PREFS = "gcm_registration";

    private GcmRegistrationStore() {
    }

    public static void markRegistered(Context context, String registrationId) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("registered_id", registrationId).apply();
    }

    /** Whether the server has bound a push token of this install. */
    public static boolean isRegistered(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("registered_id", null) != null;
    }
}
