/*
 * Keeps surveys as the JSON the server sent. fetchSurvey gets that JSON, checks that it parses,
 * stores it and reports an event. getSurveyForId parses the stored JSON again on each call, with
 * no cache in memory.
 */
package com.syletia.laquesis.data.repository;

import com.syletia.laquesis.common.Logger;
import com.syletia.laquesis.data.eventTracking.EventTracker;
import com.syletia.laquesis.data.local.dataSource.SurveyLocalDataSource;
import com.syletia.laquesis.data.remote.dataSource.SurveyDataRemoteDataSource;
import com.syletia.laquesis.domain.entities.SurveyData;
import com.syletia.laquesis.domain.repository.SurveyDataRepository;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SurveyDataRepositoryImpl implements SurveyDataRepository {

    private final SurveyLocalDataSource local;
    private final SurveyDataRemoteDataSource remote;
    private final EventTracker eventTracker;

    public SurveyDataRepositoryImpl(SurveyLocalDataSource local, SurveyDataRemoteDataSource remote, EventTracker eventTracker) {
        this.local = local;
        this.remote = remote;
        this.eventTracker = eventTracker;
    }

    /** The survey kept on the device; one kept in a form that can't be read counts as none. */
    @Override
    public SurveyData getSurveyForId(String surveyId) {
        String json = local.getSurveyJson(surveyId);
        if (json == null) {
            return null;
        }
        try {
            // Parsing uses the remote source's mapper, the same one fetchSurvey checks with.
            return remote.map(json);
        } catch (IOException e) {
            Logger.e("Laquesis", "Survey " + surveyId + " kept unreadable: " + e.getMessage());
            return null;
        }
    }

    @Override
    public SurveyData fetchSurvey(String surveyId) throws IOException {
        String json = remote.fetchSurveyJson(surveyId);
        // Parsing comes before saving, so JSON that fails to parse throws and is never stored. Any
        // IOException reaches the caller.
        SurveyData survey = remote.map(json);
        local.saveSurveyJson(surveyId, json);
        Map<String, String> params = new HashMap<>();
        params.put("survey", surveyId);
        // The event is sent only once parsing and saving have returned.
        eventTracker.track("laquesis_survey_fetched", params);
        return survey;
    }
}
