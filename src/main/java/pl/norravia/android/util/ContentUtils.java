package pl.norravia.android.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

/**
 * What content providers and files tell of the content that a URI names.
 */
public final class ContentUtils {

    private ContentUtils() {
    }

    /** The content's name as its provider shows it, else the last segment of its path. */
    public static String getDisplayName(Context context, Uri uri) {
        String name = query(context, uri, OpenableColumns.DISPLAY_NAME);
        return name != null ? name : uri.getLastPathSegment();
    }

    public static String getFileName(Context context, Uri uri) {
        return getDisplayName(context, uri);
    }

    /** The content's size in bytes; null where it isn't known. */
    public static Long getFileSize(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.exists() ? file.length() : null;
        }
        String size = query(context, uri, OpenableColumns.SIZE);
        return size == null ? null : Long.valueOf(size);
    }

    private static String query(Context context, Uri uri, String column) {
        if (!"content".equals(uri.getScheme())) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }
}
