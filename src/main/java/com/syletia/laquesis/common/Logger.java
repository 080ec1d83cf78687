package com.syletia.laquesis.common;

import android.util.Log;

/** The SDK's log, under the tag it is given ("Laquesis" when none). */
public final class Logger {

    private static final String TAG = "Laquesis";

    private Logger() {
    }

    public static void d(String message) {
        d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
