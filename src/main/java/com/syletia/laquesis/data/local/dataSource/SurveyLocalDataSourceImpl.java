/*
 * Stores each survey's JSON in the SURVEYS table, with the survey's id in the id column, and reads
 * it back by that id. Both methods are synchronized on the instance, so a read through this object
 * never overlaps a save through it. Each save also reports an event naming the survey and the
 * config's site.
 */
package com.syletia.laquesis.data.local.dataSource;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syletia.laquesis.data.eventTracking.EventTracker;
import com.syletia.laquesis.data.local.LaquesisDatabase;
import com.syletia.laquesis.domain.entities.LaquesisConfig;

import java.util.HashMap;
import java.util.Map;

public class SurveyLocalDataSourceImpl implements SurveyLocalDataSource {

    private final LaquesisDatabase database;
    private final EventTracker eventTracker;
    private final LaquesisConfig config;

    public SurveyLocalDataSourceImpl(LaquesisDatabase database, EventTracker eventTracker, LaquesisConfig config) {
        this.database = database;
        this.eventTracker = eventTracker;
        this.config = config;
    }

    @Override
    public synchronized String getSurveyJson(String surveyId) {
        // The try block closes the cursor even when reading fails. If several rows share the id,
        // the first row read is returned, and no row gives null.
        try (Cursor c = database.getReadableDatabase().query(LaquesisDatabase.SURVEYS, new String[]{"json"},
                "id = ?", new String[]{surveyId}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public synchronized void saveSurveyJson(String surveyId, String json) {
        ContentValues values = new ContentValues();
        values.put("id", surveyId);
        values.put("json", json);
        // With CONFLICT_REPLACE, a row that breaks a uniqueness constraint of the table deletes
        // the old row it clashes with, instead of failing.
        database.getWritableDatabase().insertWithOnConflict(LaquesisDatabase.SURVEYS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        Map<String, String> params = new HashMap<>();
        params.put("survey", surveyId);
        params.put("site", config.getSite());
        eventTracker.track("laquesis_survey_saved", params);
    }
}
