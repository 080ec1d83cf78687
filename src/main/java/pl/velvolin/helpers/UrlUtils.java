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

    /**
     * What a link of the site names: its "id" parameter, else the last segment of its path; null
     * for no link.
     */
    public static String parseUrl(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("id");
        return id != null ? id : uri.getLastPathSegment();
    }
}
