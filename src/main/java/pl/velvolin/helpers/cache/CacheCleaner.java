package pl.velvolin.helpers.cache;

import android.content.Context;

import java.io.File;

/**
 * Deletes the app's cache files.
 */
public final class CacheCleaner {

    private CacheCleaner() {
    }

    /**
     * Deletes the cache file of that name; returns whether one was deleted.
     */
    public static boolean deleteCache(Context context, String fileName) {
        return new File(context.getCacheDir(), fileName).delete();
    }
}
