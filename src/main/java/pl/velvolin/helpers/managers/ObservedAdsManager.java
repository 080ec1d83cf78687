/*
 * Keeps observed ad ids as one string set in the "observed_ads" preferences file. Reads hand out
 * copies. Every write goes through store, which replaces the whole set and saves it asynchronously
 * with apply. So adding or removing an id reads the set, changes it and rewrites all of it.
 */
package pl.velvolin.helpers.managers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.velvolin.app.adslist.data.AdsIdsModel;
import pl.velvolin.application.TablicaApplication;

/**
 * The ids of the ads that the user observes, kept across starts.
 */
public final class ObservedAdsManager {

    private static final String PREFS = "observed_ads";
    private static final String KEY_IDS = "ids";

    private ObservedAdsManager() {
    }

    private static SharedPreferences prefs() {
        return TablicaApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static Set<String> getObservedIds() {
        // Returns a copy, so the caller may change the result without altering the stored set.
        return new HashSet<>(prefs().getStringSet(KEY_IDS, new HashSet<String>()));
    }


    private static void store(Collection<String> ids) {
        prefs().edit().putStringSet(KEY_IDS, new HashSet<>(ids)).apply();
    }

    /**
     * Replaces the stored ids with those of the server's answer.
     */
    public static void saveObservedIds(AdsIdsModel model) {
        Set<String> ids = new HashSet<>();
        // Integer ids become strings, for example 123 becomes "123", and duplicates collapse into
        // one entry.
        for (Integer id : model.getData()) {
            ids.add(String.valueOf(id));
        }
        store(ids);
    }

    /**
     * Replaces the stored ids; null clears them.
     */
    public static void setObservedAdsIds(List<String> ids) {
        // A null list stores an empty set.
        store(ids == null ? new HashSet<String>() : ids);
    }

    /**
     * Read, change, write with no locking. Adding an id twice keeps a single entry.
     */
    public static void addObservedId(String adId) {
        Set<String> ids = getObservedIds();
        ids.add(adId);
        store(ids);
    }

    public static void removeObservedId(String adId) {
        Set<String> ids = getObservedIds();
        // Removing an id that isn't there still rewrites the unchanged set.
        ids.remove(adId);
        store(ids);
    }
}
