package pl.velvolin.helpers;

import android.webkit.MimeTypeMap;

/**
 * The MIME type of a file by its extension.
 */
public final class MimeTypes {

    private MimeTypes() {
    }

    /**
     * An unknown extension gives the type of any binary data.
     */
    public static String get(String extension) {
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type != null ? type : "application/octet-stream";
    }
}
