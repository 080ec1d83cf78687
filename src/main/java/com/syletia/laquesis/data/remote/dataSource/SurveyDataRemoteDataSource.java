package com.syletia.laquesis.data.remote.dataSource;

import com.syletia.laquesis.domain.entities.SurveyData;

import java.io.IOException;

/** The surveys on the server, as it sends them. */
public interface SurveyDataRemoteDataSource {

    /** The survey's JSON. */
    String fetchSurveyJson(String surveyId) throws IOException;

    /** Reads a survey's JSON. */
    SurveyData map(String json) throws IOException;
}
