package pl.velvolin.helpers;

import android.content.Intent;
import android.net.Uri;

/** Intents of the older screens. */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** Shows the address in the app that views it (the browser for a web page). */
    public static Intent createViewIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
