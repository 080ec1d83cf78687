package pl.norravia.android;

import android.net.Uri;

import java.util.Set;

/** Reads links as every Android version does. */
public final class UriCompat {

    private UriCompat() {
    }

    /** The names of the link's query parameters, each once; none for an opaque link. */
    public static Set<String> getQueryParameterNames(Uri uri) {
        return uri.isOpaque() ? java.util.Collections.<String>emptySet() : uri.getQueryParameterNames();
    }
}
