package pl.velvolin.helpers;

import android.net.Uri;

/**
 * Builds the addresses of the site's pages that the app opens.
 */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** Marks the page as opened from the Android app. */
    public static Uri.Builder appendCommonParameters(Uri.Builder builder) {
        return builder.appendQueryParameter("app", "android");
    }
}
