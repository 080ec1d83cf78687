package pl.velvolin.helpers;

import android.content.Context;
import android.util.Log;

/**
 * Sends the app's events to the analytics service, which isn't available here: each event goes to
 * the log. A screen starts it; the first start keeps the application context for later events.
 */
public final class EventTracker {

    private static Context context;

    private EventTracker() {
    }

    public static void init(Context context) {
        if (EventTracker.context == null) {
            EventTracker.context = context.getApplicationContext();
            Log.d("Tracking", "started for " + EventTracker.context.getPackageName());
        }
    }

    /** Sends one event with its value. */
    public static void track(Context context, String event, String value) {
        init(context);
        Log.d("Tracking", event + ": " + value);
    }
}
