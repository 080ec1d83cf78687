package com.syletia.laquesis.data.local.dataSource;

import com.syletia.laquesis.domain.entities.AbTest;
import com.syletia.laquesis.domain.entities.AbTestData;
import com.syletia.laquesis.domain.entities.AbTestDataConfig;
import com.syletia.laquesis.domain.entities.Flag;
import com.syletia.laquesis.domain.entities.SurveyId;

import java.util.List;

/** The definitions kept on the device. */
public interface AbTestDataLocalDataSource {

    /** Keeps fetched definitions in place of the earlier ones; a test that stays keeps being executed. */
    void saveDefinitions(AbTestData data, long fetchedAt);

    /** Takes the given tests and flags in place of the active ones (QA mode). */
    void overrideDefinitions(List<AbTest> tests, List<Flag> flags, long takenAt);

    long getLastFetch();

    List<AbTest> getTests();

    void setExecuted(List<AbTest> tests);

    List<Flag> getFlags();

    void saveFlags(List<Flag> flags);

    List<Flag> getBannedFlags();

    void insertBannedFlags(List<Flag> flags, long bannedAt);

    void deleteBannedFlagsBefore(long time);

    List<SurveyId> getSurveyIds();

    AbTestDataConfig getConfig();

    void saveConfig(AbTestDataConfig config);
}
