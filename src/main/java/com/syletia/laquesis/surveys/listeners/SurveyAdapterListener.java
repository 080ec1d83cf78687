package com.syletia.laquesis.surveys.listeners;

/** What a question's row tells the survey's list: whether its answer lets the user go on. */
public interface SurveyAdapterListener {

    void onViewsEnabled(boolean isEnabled);
}
