package com.syletia.laquesis.surveys;

import com.syletia.laquesis.surveys.entities.SurveyAnswerEntity;

import java.util.Map;

/** Moving through a survey's pages, with the answers given so far. */
public interface NavigationListener {

    void onBackPress();

    void onDonePress(Map<String, SurveyAnswerEntity> surveyEntity);

    void onNextPress(Map<String, SurveyAnswerEntity> surveyEntity, int order);
}
