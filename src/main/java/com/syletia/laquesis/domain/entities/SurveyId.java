package com.syletia.laquesis.domain.entities;

/** A survey that is active for this user, and the name of the trigger that shows it. */
public class SurveyId {

    private final String id;
    private final String trigger;

    public SurveyId(String id, String trigger) {
        this.id = id;
        this.trigger = trigger;
    }

    public String getId() {
        return id;
    }

    public String getTrigger() {
        return trigger;
    }
}
