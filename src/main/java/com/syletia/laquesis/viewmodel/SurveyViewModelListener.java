package com.syletia.laquesis.viewmodel;

/** What the survey's view model tells its screen: the page changed, the survey is done or closed. */
public interface SurveyViewModelListener {

    void finishActivity();

    void onBackPressed();

    void onDonePressed();

    void onNextPressed();
}
