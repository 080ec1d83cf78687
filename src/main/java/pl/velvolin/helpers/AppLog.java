package pl.velvolin.helpers;

import android.text.TextUtils;
import android.util.Log;

/**
 * The app's diagnostic log: a tag and the parts of one message.
 */
public final class AppLog {

    private AppLog() {
    }

    public static void log(String tag, String... parts) {
        Log.d(tag, TextUtils.join(" ", parts));
    }
}
