/*
 * Opens one SQLite database per site, named from the config's site, and creates its five tables on
 * the first open. getInstance keeps one shared helper and builds a new one whenever the
 * application context or the database name differs, so each caller gets the database of the site
 * it passes. Tests, flags and banned flags are keyed by name, surveys by id.
 */
package com.syletia.laquesis.data.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.syletia.laquesis.domain.entities.LaquesisConfig;

/**
 * The SDK's database: the active tests (and which were executed), the active and the banned flags,
 * the active surveys and the surveys fetched.
 */
public class LaquesisDatabase extends SQLiteOpenHelper {

    /**
     * Passed to SQLiteOpenHelper; raising it makes onUpgrade run on databases already created, and
     * onUpgrade has no steps yet.
     */
    private static final int VERSION = 1;

    public static final String TESTS = "ab_tests";
    public static final String FLAGS = "flags";
    public static final String BANNED_FLAGS = "banned_flags";
    public static final String SURVEY_IDS = "survey_ids";
    public static final String SURVEYS = "surveys";

    private static LaquesisDatabase instance;

    private final Context context;

    private LaquesisDatabase(Context context, String name) {
        super(context, name, null, VERSION);
        this.context = context;
    }

    /** The database of the config's site (each site keeps its own definitions). */
    public static synchronized LaquesisDatabase getInstance(Context context, LaquesisConfig config) {
        // For example a site of "pl" gives "laquesis_pl.db".
        String name = "laquesis_" + config.getSite() + ".db";
        // The helper holds the application context, so any context of the same app matches; a
        // different site's name replaces the shared helper.
        if (instance == null || instance.context != context.getApplicationContext()
                || !name.equals(instance.getDatabaseName())) {
            instance = new LaquesisDatabase(context.getApplicationContext(), name);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // name is the key, so each test keeps one variation; executed starts at 0.
        db.execSQL("CREATE TABLE " + TESTS + " (name TEXT PRIMARY KEY, variation TEXT NOT NULL, channel TEXT NOT NULL, executed INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE " + FLAGS + " (name TEXT PRIMARY KEY, channel TEXT NOT NULL)");
        db.execSQL("CREATE TABLE " + BANNED_FLAGS + " (name TEXT PRIMARY KEY, channel TEXT NOT NULL, banned_at INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE " + SURVEY_IDS + " (id TEXT PRIMARY KEY, trigger_name TEXT)");
        db.execSQL("CREATE TABLE " + SURVEYS + " (id TEXT PRIMARY KEY, json TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // one version so far
    }
}
