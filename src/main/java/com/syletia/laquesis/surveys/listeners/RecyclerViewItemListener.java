package com.syletia.laquesis.surveys.listeners;

/** A row of the survey's list asks to go to the next page (the button of a text page). */
public interface RecyclerViewItemListener {

    void onNextSelected();
}
