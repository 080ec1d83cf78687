/*
 * Stores the count of observed searches as an int under "count" in the "observed_searches"
 * preferences file.
 */
package pl.velvolin.helpers.managers;

import android.content.Context;

import pl.velvolin.application.TablicaApplication;

/**
 * How many searches the user observes, kept across starts.
 */
public final class SearchesCountManager {

    private SearchesCountManager() {
    }

    public static void setSearchesCount(Integer count) {
        // count must not be null, because it is unboxed to an int for putInt.
        TablicaApplication.getInstance().getSharedPreferences("observed_searches", Context.MODE_PRIVATE)
                .edit().putInt("count", count).apply();
    }
}
