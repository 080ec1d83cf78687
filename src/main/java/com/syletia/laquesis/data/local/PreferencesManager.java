/*
 * Keeps the three expiry times and the time of the last definitions fetch in one private
 * preferences file, the same for every site. init must run before any read or write, since
 * preferences() throws IllegalStateException until then, and it binds again only when a different
 * application context arrives. Writes use apply, so the values change in memory at once and reach
 * disk later.
 */
package com.syletia.laquesis.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.syletia.laquesis.domain.entities.AbTestDataConfig;

/** The SDK's settings on the device: how long definitions hold, and when they were last fetched. */
public final class PreferencesManager {

    private static final String NAME = "laquesis";
    private static final String EXPIRE_TESTS = "expire_tests_minutes";
    private static final String EXPIRE_FLAGS = "expire_flags_minutes";
    private static final String EXPIRE_BANNED_FLAGS = "expire_banned_flags_minutes";
    private static final String LAST_FETCH = "last_definitions_fetch";

    private static SharedPreferences preferences;
    private static Context appContext;

    private PreferencesManager() {
    }

    public static synchronized void init(Context context) {
        // A repeated call with the same application keeps the preferences already open.
        if (preferences == null || appContext != context.getApplicationContext()) {
            appContext = context.getApplicationContext();
            preferences = appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
        }
    }

    private static SharedPreferences preferences() {
        if (preferences == null) {
            throw new IllegalStateException("PreferencesManager.init was not called");
        }
        return preferences;
    }

    public static AbTestDataConfig getConfig() {
        SharedPreferences p = preferences();
        AbTestDataConfig d = AbTestDataConfig.DEFAULT;
        // Each value never saved falls back to DEFAULT: with only expire_flags_minutes saved as
        // 15, the result holds 60, 15 and 60.
        return new AbTestDataConfig(p.getInt(EXPIRE_TESTS, d.getExpireTestsInMinutes()),
                p.getInt(EXPIRE_FLAGS, d.getExpireFlagsInMinutes()),
                p.getInt(EXPIRE_BANNED_FLAGS, d.getExpireBannedFlagsInMinutes()));
    }

    public static void saveConfig(AbTestDataConfig config) {
        // All three times go in one edit, so they are saved together.
        preferences().edit()
                .putInt(EXPIRE_TESTS, config.getExpireTestsInMinutes())
                .putInt(EXPIRE_FLAGS, config.getExpireFlagsInMinutes())
                .putInt(EXPIRE_BANNED_FLAGS, config.getExpireBannedFlagsInMinutes())
                .apply();
    }

    /** When the definitions were last fetched (or taken from a QA link), in milliseconds; 0 if never. */
    public static long getLastDefinitionsFetch() {
        return preferences().getLong(LAST_FETCH, 0L);
    }

    public static void setLastDefinitionsFetch(long timeMillis) {
        preferences().edit().putLong(LAST_FETCH, timeMillis).apply();
    }
}
