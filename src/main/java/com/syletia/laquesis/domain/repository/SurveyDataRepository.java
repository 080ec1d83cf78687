package com.syletia.laquesis.domain.repository;

import com.syletia.laquesis.domain.entities.SurveyData;

import java.io.IOException;

/** The surveys: fetched from the server and kept on the device. */
public interface SurveyDataRepository {

    /** The survey kept on the device, or null. */
    SurveyData getSurveyForId(String surveyId);

    /** Fetches the survey from the server and keeps it. */
    SurveyData fetchSurvey(String surveyId) throws IOException;
}
