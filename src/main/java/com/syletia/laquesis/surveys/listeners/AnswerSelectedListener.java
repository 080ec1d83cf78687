package com.syletia.laquesis.surveys.listeners;

/** Whether the survey page's answers let the user go on. */
public interface AnswerSelectedListener {

    void onViewsEnabled(boolean enable);
}
