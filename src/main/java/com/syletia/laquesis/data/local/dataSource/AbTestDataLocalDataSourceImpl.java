/*
 * Keeps the definitions in LaquesisDatabase and the expiry times and fetch time through
 * PreferencesManager, and reports QA overrides, newly executed tests and flag bans to the
 * EventTracker with the config's site. Every method that reads or writes the database is
 * synchronized on this object, so steps such as reading the executed tests and then replacing the
 * table don't interleave with other calls on it. saveDefinitions and overrideDefinitions replace
 * whole tables inside one transaction. Tests and flags are read back sorted by name.
 */
package com.syletia.laquesis.data.local.dataSource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syletia.laquesis.data.eventTracking.EventTracker;
import com.syletia.laquesis.data.local.LaquesisDatabase;
import com.syletia.laquesis.data.local.PreferencesManager;
import com.syletia.laquesis.domain.entities.AbTest;
import com.syletia.laquesis.domain.entities.AbTestData;
import com.syletia.laquesis.domain.entities.AbTestDataConfig;
import com.syletia.laquesis.domain.entities.Channel;
import com.syletia.laquesis.domain.entities.Flag;
import com.syletia.laquesis.domain.entities.LaquesisConfig;
import com.syletia.laquesis.domain.entities.SurveyId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbTestDataLocalDataSourceImpl implements AbTestDataLocalDataSource {

    private final LaquesisDatabase database;
    private final EventTracker eventTracker;
    private final LaquesisConfig config;

    public AbTestDataLocalDataSourceImpl(LaquesisDatabase database, EventTracker eventTracker, LaquesisConfig config) {
        this.database = database;
        this.eventTracker = eventTracker;
        this.config = config;
    }

    @Override
    public synchronized void saveDefinitions(AbTestData data, long fetchedAt) {
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            // The executed tests must be read before replaceTests empties the table; afterwards
            // only the fetched rows remain and their executed state would be lost.
            List<AbTest> executed = new ArrayList<>();
            for (AbTest test : getTests()) {
                if (test.isExecuted()) {
                    executed.add(test);
                }
            }
            replaceTests(db, data.getTests());
            for (AbTest test : data.getTests()) {
                // contains goes by AbTest.equals, while markExecuted matches name and variation: a
                // test stored as "x" with variation "b" and executed stays executed when "x"/"b"
                // comes back, but stays at 0 when it comes back as "x"/"c".
                if (executed.contains(test)) {
                    markExecuted(db, test);
                }
            }
            replaceFlags(db, data.getFlags());
            // Survey ids are cleared and written again; an id listed twice keeps the trigger of
            // its last entry.
            db.delete(LaquesisDatabase.SURVEY_IDS, null, null);
            for (SurveyId survey : data.getSurveys()) {
                ContentValues values = new ContentValues();
                values.put("id", survey.getId());
                values.put("trigger_name", survey.getTrigger());
                db.insertWithOnConflict(LaquesisDatabase.SURVEY_IDS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            // Without this, endTransaction rolls back every delete and insert above.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Reached only when the transaction ran without an exception, so a failed save leaves the
        // old config and fetch time in place.
        PreferencesManager.saveConfig(data.getConfig());
        PreferencesManager.setLastDefinitionsFetch(fetchedAt);
    }

    @Override
    public synchronized void overrideDefinitions(List<AbTest> tests, List<Flag> flags, long takenAt) {
        SQLiteDatabase db = database.getWritableDatabase();
        db.beginTransaction();
        try {
            // Survey ids and the expiry config stay as they were; the executed state comes from
            // the given tests, not from the stored rows.
            replaceTests(db, tests);
            replaceFlags(db, flags);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // getLastFetch then returns takenAt, as after a fetch from the server.
        PreferencesManager.setLastDefinitionsFetch(takenAt);
        Map<String, String> params = new HashMap<>();
        params.put("site", config.getSite());
        params.put("tests", String.valueOf(tests));
        params.put("flags", String.valueOf(flags));
        eventTracker.track("laquesis_qa_definitions", params);
    }

    private void replaceTests(SQLiteDatabase db, List<AbTest> tests) {
        // The whole table is emptied first; with CONFLICT_REPLACE two tests of the same name leave
        // only the later one, since name is the key.
        db.delete(LaquesisDatabase.TESTS, null, null);
        for (AbTest test : tests) {
            ContentValues values = new ContentValues();
            values.put("name", test.getName());
            values.put("variation", test.getVariation());
            // Stored as the channel's lowercase value; getTests reads it back through
            // Channel.fromString.
            values.put("channel", test.getChannel().getValue());
            values.put("executed", test.isExecuted() ? 1 : 0);
            db.insertWithOnConflict(LaquesisDatabase.TESTS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    private void replaceFlags(SQLiteDatabase db, List<Flag> flags) {
        db.delete(LaquesisDatabase.FLAGS, null, null);
        for (Flag flag : flags) {
            ContentValues values = new ContentValues();
            values.put("name", flag.getName());
            values.put("channel", flag.getChannel().getValue());
            db.insertWithOnConflict(LaquesisDatabase.FLAGS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    private void markExecuted(SQLiteDatabase db, AbTest test) {
        ContentValues values = new ContentValues();
        values.put("executed", 1);
        db.update(LaquesisDatabase.TESTS, values, "name = ? AND variation = ?", new String[]{test.getName(), test.getVariation()});
    }

    @Override
    public long getLastFetch() {
        return PreferencesManager.getLastDefinitionsFetch();
    }

    @Override
    public synchronized List<AbTest> getTests() {
        List<AbTest> tests = new ArrayList<>();
        try (Cursor c = database.getReadableDatabase().query(LaquesisDatabase.TESTS,
                new String[]{"name", "variation", "channel", "executed"}, null, null, null, null, "name")) {
            while (c.moveToNext()) {
                // An unknown or null channel string is read as ANDROID.
                AbTest test = new AbTest(c.getString(0), c.getString(1), Channel.fromString(c.getString(2)));
                test.setExecuted(c.getInt(3) != 0);
                tests.add(test);
            }
        }
        return tests;
    }

    /** Marks those of the tests that are active as executed, and reports each test newly executed. */
    @Override
    public synchronized void setExecuted(List<AbTest> tests) {
        // The active tests are read once, before the loop: only a test found there and not yet
        // executed is marked and reported, and a test that isn't active is ignored.
        List<AbTest> active = getTests();
        // No transaction here, so each update commits on its own.
        SQLiteDatabase db = database.getWritableDatabase();
        for (AbTest test : tests) {
            int i = active.indexOf(test);
            if (i >= 0 && !active.get(i).isExecuted()) {
                markExecuted(db, test);
                Map<String, String> params = new HashMap<>();
                params.put("test", test.getName());
                params.put("variation", test.getVariation());
                params.put("site", config.getSite());
                eventTracker.track("laquesis_test_executed", params);
            }
        }
    }

    @Override
    public synchronized List<Flag> getFlags() {
        return readFlags(LaquesisDatabase.FLAGS);
    }

    @Override
    public synchronized void saveFlags(List<Flag> flags) {
        // Runs without a transaction, so the delete and each insert commit on their own.
        replaceFlags(database.getWritableDatabase(), flags);
    }

    @Override
    public synchronized List<Flag> getBannedFlags() {
        return readFlags(LaquesisDatabase.BANNED_FLAGS);
    }

    /**
     * Serves both the flags and the banned flags tables, which share the name and channel columns.
     */
    private List<Flag> readFlags(String table) {
        List<Flag> flags = new ArrayList<>();
        try (Cursor c = database.getReadableDatabase().query(table, new String[]{"name", "channel"}, null, null, null, null, "name")) {
            while (c.moveToNext()) {
                flags.add(new Flag(c.getString(0), Channel.fromString(c.getString(1))));
            }
        }
        return flags;
    }

    @Override
    public synchronized void insertBannedFlags(List<Flag> flags, long bannedAt) {
        SQLiteDatabase db = database.getWritableDatabase();
        for (Flag flag : flags) {
            ContentValues values = new ContentValues();
            values.put("name", flag.getName());
            values.put("channel", flag.getChannel().getValue());
            values.put("banned_at", bannedAt);
            // Banning a flag that is already banned replaces its row, moving banned_at to the new
            // time, and the event is reported for it again.
            db.insertWithOnConflict(LaquesisDatabase.BANNED_FLAGS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            Map<String, String> params = new HashMap<>();
            params.put("flag", flag.getName());
            params.put("site", config.getSite());
            eventTracker.track("laquesis_flag_banned", params);
        }
    }

    @Override
    public synchronized void deleteBannedFlagsBefore(long time) {
        // Strictly earlier: with banned_at 1000, a time of 1500 deletes the row and a time of 1000
        // keeps it.
        database.getWritableDatabase().delete(LaquesisDatabase.BANNED_FLAGS, "banned_at < ?", new String[]{String.valueOf(time)});
    }

    @Override
    public synchronized List<SurveyId> getSurveyIds() {
        List<SurveyId> surveys = new ArrayList<>();
        try (Cursor c = database.getReadableDatabase().query(LaquesisDatabase.SURVEY_IDS, new String[]{"id", "trigger_name"}, null, null, null, null, null)) {
            while (c.moveToNext()) {
                surveys.add(new SurveyId(c.getString(0), c.getString(1)));
            }
        }
        return surveys;
    }

    @Override
    public AbTestDataConfig getConfig() {
        return PreferencesManager.getConfig();
    }

    @Override
    public void saveConfig(AbTestDataConfig config) {
        PreferencesManager.saveConfig(config);
    }
}
