package com.syletia.laquesis.data.local.dataSource;

/** The surveys kept on the device, as the server sent them. */
public interface SurveyLocalDataSource {

    /** The survey's JSON kept, or null. */
    String getSurveyJson(String surveyId);

    void saveSurveyJson(String surveyId, String json);
}
