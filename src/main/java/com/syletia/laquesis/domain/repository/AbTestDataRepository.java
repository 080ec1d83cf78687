package com.syletia.laquesis.domain.repository;

import com.syletia.laquesis.domain.entities.AbTest;
import com.syletia.laquesis.domain.entities.AbTestData;
import com.syletia.laquesis.domain.entities.AbTestDataConfig;
import com.syletia.laquesis.domain.entities.Flag;
import com.syletia.laquesis.domain.entities.SurveyId;

import java.io.IOException;
import java.util.List;

/**
 * The A/B test definitions of this user: fetched from the server when those kept have expired,
 * kept on the device, and read from memory.
 */
public interface AbTestDataRepository {

    /** Fetches the definitions from the server now and keeps them. */
    AbTestData fetchNewDefinitions() throws IOException;

    /** The active tests, fetched again first when those kept have expired. */
    List<AbTest> fetchActiveTestList() throws IOException;

    /** The active flags (less the banned ones), fetched again first when those kept have expired. */
    List<Flag> fetchActiveFlagList() throws IOException;

    /** The active surveys, fetched again first when those kept have expired. */
    List<SurveyId> fetchActiveSurveyIdList() throws IOException;

    /** The banned flags kept on the device, read again. */
    List<Flag> fetchBannedFlagList();

    void deleteExpiredBannedFlags();

    List<AbTest> getActiveTestList();

    List<Flag> getActiveFlagList();

    List<Flag> getBannedFlagList();

    List<SurveyId> getSurveyIdList();

    SurveyId getSurveyIdForTrigger(String trigger);

    boolean isFlagEnabled(String flagName);

    /** Marks the given tests as executed: the user has seen their variation. */
    void updateActiveTestList(List<AbTest> tests);

    /** Takes the given flags as the active ones. */
    void updateActiveFlagList(List<Flag> flags);

    /** Bans the given flags (the server reported them): they are off until the ban expires. */
    void insertBannedFlagList(List<Flag> flags);

    /**
     * Takes the tests and flags that a QA link names as this user's; true when it named any (QA mode
     * is on).
     */
    boolean overrideDefinitions(String deepLink);

    AbTestDataConfig getAbTestDataConfig();

    void saveAbTestConfig(AbTestDataConfig config);
}
