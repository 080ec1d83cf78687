/*
 * Bundles one answer of definitions. A null list becomes a new empty list and a null config
 * becomes AbTestDataConfig.DEFAULT, so no getter returns null.
 */
package com.syletia.laquesis.domain.entities;

import java.util.ArrayList;
import java.util.List;

/** The definitions that the server gives this user: tests, flags, surveys and how long they hold. */
public class AbTestData {

    private final List<AbTest> tests;
    private final List<Flag> flags;
    private final List<SurveyId> surveys;
    private final AbTestDataConfig config;

    public AbTestData(List<AbTest> tests, List<Flag> flags, List<SurveyId> surveys, AbTestDataConfig config) {
        // Lists are kept as given, not copied, so a change the caller makes to one of them shows
        // here.
        this.tests = tests != null ? tests : new ArrayList<>();
        this.flags = flags != null ? flags : new ArrayList<>();
        this.surveys = surveys != null ? surveys : new ArrayList<>();
        this.config = config != null ? config : AbTestDataConfig.DEFAULT;
    }

    public List<AbTest> getTests() {
        return tests;
    }

    public List<Flag> getFlags() {
        return flags;
    }

    public List<SurveyId> getSurveys() {
        return surveys;
    }

    public AbTestDataConfig getConfig() {
        return config;
    }
}
