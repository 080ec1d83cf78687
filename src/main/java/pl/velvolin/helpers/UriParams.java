package pl.velvolin.helpers;

import android.net.Uri;

/** Reads a link's query parameters as they are written, still encoded. */
public final class UriParams {

    private UriParams() {
    }

    /** The encoded value of the link's first parameter of the name; "" where it has none. */
    public static String getParam(Uri uri, String name) {
        String query = uri.getEncodedQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if ((equals < 0 ? pair : pair.substring(0, equals)).equals(name)) {
                    return equals < 0 ? "" : pair.substring(equals + 1);
                }
            }
        }
        return "";
    }
}
