/*
 * Serves the tests, flags and surveys the server defined for this user. The fetch methods compare
 * the last fetch time kept on the device with the kept config's expiry, and when it has passed
 * they fetch, save and refresh three lists in memory. The get methods read those lists and load
 * them from the device on first use. Changes are synchronized on the instance, while the lazy load
 * locks only cacheLock.
 */
package com.syletia.laquesis.data.repository;

import android.net.Uri;

import com.syletia.laquesis.common.Logger;
import com.syletia.laquesis.data.eventTracking.EventTracker;
import com.syletia.laquesis.data.local.dataSource.AbTestDataLocalDataSource;
import com.syletia.laquesis.data.remote.dataSource.AbTestDataRemoteDataSource;
import com.syletia.laquesis.domain.entities.AbTest;
import com.syletia.laquesis.domain.entities.AbTestData;
import com.syletia.laquesis.domain.entities.AbTestDataConfig;
import com.syletia.laquesis.domain.entities.Flag;
import com.syletia.laquesis.domain.entities.LaquesisConfig;
import com.syletia.laquesis.domain.entities.SurveyId;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.repository.SurveyDataRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The definitions: kept on the device and in memory, fetched from the server again when those kept
 * are older than the config allows. A banned flag is off, whatever the definitions say, until its
 * ban expires.
 */
public class AbTestDataRepositoryImpl implements AbTestDataRepository {

    private final AbTestDataLocalDataSource local;
    private final AbTestDataRemoteDataSource remote;
    private final SurveyDataRepository surveyDataRepository;
    private final LaquesisConfig config;
    private final EventTracker eventTracker;

    /**
     * These fields are volatile so that the unlocked null checks in loadIfNeeded, and the reads in
     * the getters, see lists set by another thread. They stay null until the first load.
     */
    private volatile List<AbTest> tests;
    private volatile List<Flag> flags;
    private volatile List<Flag> bannedFlags;
    /** Guards the lists in memory apart from the fetches, so that a read doesn't wait for the server. */
    private final Object cacheLock = new Object();

    public AbTestDataRepositoryImpl(AbTestDataLocalDataSource local, AbTestDataRemoteDataSource remote,
                                    SurveyDataRepository surveyDataRepository, LaquesisConfig config,
                                    EventTracker eventTracker) {
        this.local = local;
        this.remote = remote;
        this.surveyDataRepository = surveyDataRepository;
        this.config = config;
        this.eventTracker = eventTracker;
    }

    @Override
    public synchronized AbTestData fetchNewDefinitions() throws IOException {
        // The fetch comes first, so a failed request throws before anything is saved and leaves
        // the cache as it was. Saving before reload() lets the reload read the new definitions.
        AbTestData data = remote.fetchDefinitions();
        local.saveDefinitions(data, System.currentTimeMillis());
        reload();
        Map<String, String> params = new HashMap<>();
        params.put("site", config.getSite());
        params.put("tests", String.valueOf(data.getTests().size()));
        params.put("flags", String.valueOf(data.getFlags().size()));
        eventTracker.track("laquesis_definitions_fetched", params);
        return data;
    }

    private boolean expired(int minutes) {
        // The data counts as expired once at least the given minutes have passed since the last
        // fetch. With 60 minutes, a fetch 59 minutes old still holds and one 60 minutes old is
        // refetched; with 0 minutes, every call refetches.
        return System.currentTimeMillis() - local.getLastFetch() >= TimeUnit.MINUTES.toMillis(minutes);
    }

    @Override
    public synchronized List<AbTest> fetchActiveTestList() throws IOException {
        if (expired(local.getConfig().getExpireTestsInMinutes())) {
            fetchNewDefinitions();
        }
        return getActiveTestList();
    }

    @Override
    public synchronized List<Flag> fetchActiveFlagList() throws IOException {
        if (expired(local.getConfig().getExpireFlagsInMinutes())) {
            fetchNewDefinitions();
        }
        return getActiveFlagList();
    }

    /** The active surveys; each that isn't kept on the device yet is fetched, so that it shows offline. */
    @Override
    public synchronized List<SurveyId> fetchActiveSurveyIdList() throws IOException {
        // Surveys have no expiry of their own, so the tests' expiry decides when definitions are
        // refetched here.
        if (expired(local.getConfig().getExpireTestsInMinutes())) {
            fetchNewDefinitions();
        }
        List<SurveyId> surveys = local.getSurveyIds();
        for (SurveyId survey : surveys) {
            if (surveyDataRepository.getSurveyForId(survey.getId()) == null) {
                try {
                    surveyDataRepository.fetchSurvey(survey.getId());
                } catch (IOException e) {
                    Logger.e("Laquesis", "Survey " + survey.getId() + " not fetched: " + e.getMessage());
                }
            }
        }
        return surveys;
    }

    @Override
    public synchronized List<Flag> fetchBannedFlagList() {
        // The banned list is read anew from the device each time, so the cache follows bans added
        // or removed there.
        bannedFlags = Collections.unmodifiableList(local.getBannedFlags());
        return bannedFlags;
    }

    @Override
    public synchronized void deleteExpiredBannedFlags() {
        long expiry = TimeUnit.MINUTES.toMillis(local.getConfig().getExpireBannedFlagsInMinutes());
        // Passes now minus the ban expiry as the cutoff (with 60 minutes, now minus 3,600,000 ms),
        // then reloads the banned list so the cache matches what the device still holds.
        local.deleteBannedFlagsBefore(System.currentTimeMillis() - expiry);
        fetchBannedFlagList();
    }

    private void reload() {
        synchronized (cacheLock) {
            // All three lists are replaced and wrapped as unmodifiable, so callers can't change
            // the cache through what the getters return.
            tests = Collections.unmodifiableList(local.getTests());
            flags = Collections.unmodifiableList(local.getFlags());
            bannedFlags = Collections.unmodifiableList(local.getBannedFlags());
        }
    }

    private void loadIfNeeded() {
        // The first check runs without the lock, so reads after loading take no lock. The second
        // check, inside the lock, makes two threads that both saw null load only once.
        if (tests == null || flags == null || bannedFlags == null) {
            synchronized (cacheLock) {
                if (tests == null || flags == null || bannedFlags == null) {
                    reload();
                }
            }
        }
    }

    @Override
    public List<AbTest> getActiveTestList() {
        loadIfNeeded();
        return tests;
    }

    @Override
    public List<Flag> getActiveFlagList() {
        loadIfNeeded();
        // Builds a new list on each call, from the flags minus those banned: flags a and b with b
        // banned give [a].
        List<Flag> active = new ArrayList<>();
        for (Flag flag : flags) {
            if (!isBanned(flag.getName())) {
                active.add(flag);
            }
        }
        return active;
    }

    private boolean isBanned(String flagName) {
        for (Flag banned : bannedFlags) {
            // Names are compared exactly, case included.
            if (banned.getName().equals(flagName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<Flag> getBannedFlagList() {
        loadIfNeeded();
        return bannedFlags;
    }

    @Override
    public List<SurveyId> getSurveyIdList() {
        return local.getSurveyIds();
    }

    @Override
    public SurveyId getSurveyIdForTrigger(String trigger) {
        for (SurveyId survey : local.getSurveyIds()) {
            // Surveys without a trigger are skipped, and a null trigger argument matches none. The
            // first case-insensitive match wins.
            if (survey.getTrigger() != null && survey.getTrigger().equalsIgnoreCase(trigger)) {
                return survey;
            }
        }
        return null;
    }

    @Override
    public boolean isFlagEnabled(String flagName) {
        // The name is lowercased and trimmed to match the stored form, so " Dark_Mode " finds
        // dark_mode. A null name becomes "", which matches only a flag kept with an empty name.
        String name = flagName == null ? "" : flagName.toLowerCase().trim();
        for (Flag flag : getActiveFlagList()) {
            if (flag.getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized void updateActiveTestList(List<AbTest> executed) {
        // Only the tests are reread after marking; flags and bans keep their cached lists.
        local.setExecuted(executed);
        tests = Collections.unmodifiableList(local.getTests());
    }

    @Override
    public synchronized void updateActiveFlagList(List<Flag> activeFlags) {
        local.saveFlags(activeFlags);
        flags = Collections.unmodifiableList(local.getFlags());
    }

    @Override
    public synchronized void insertBannedFlagList(List<Flag> banned) {
        // Each ban is stamped with the current time, and the banned list is reloaded so that
        // isFlagEnabled reflects the ban at once.
        local.insertBannedFlags(banned, System.currentTimeMillis());
        fetchBannedFlagList();
    }

    /**
     * A QA link names tests as "name@variation" and flags by name, each list joined with ',', in its
     * "tests" and "flags" parameters.
     */
    @Override
    public synchronized boolean overrideDefinitions(String deepLink) {
        Uri uri = Uri.parse(deepLink);
        List<AbTest> qaTests = new ArrayList<>();
        List<Flag> qaFlags = new ArrayList<>();
        String testsParam = uri.getQueryParameter("tests");
        if (testsParam != null) {
            for (String entry : testsParam.split(",")) {
                String[] nameVariation = entry.split("@");
                // For example, tests=Checkout@B,bad,x@,a@b@c keeps only checkout@b. "bad" and "x@"
                // split into one part, because split drops the trailing empty string, and "a@b@c"
                // splits into three.
                if (nameVariation.length == 2 && !nameVariation[0].trim().isEmpty() && !nameVariation[1].trim().isEmpty()) {
                    qaTests.add(new AbTest(nameVariation[0].toLowerCase().trim(), nameVariation[1].toLowerCase().trim(), config.getChannel()));
                }
            }
        }
        String flagsParam = uri.getQueryParameter("flags");
        if (flagsParam != null) {
            for (String entry : flagsParam.split(",")) {
                if (!entry.trim().isEmpty()) {
                    // Empty entries, as in flags=dark_mode,,, are skipped. Every override takes
                    // the config's channel.
                    qaFlags.add(new Flag(entry.toLowerCase().trim(), config.getChannel()));
                }
            }
        }
        if (qaTests.isEmpty() && qaFlags.isEmpty()) {
            // If nothing valid was found, the device and the cache are left untouched.
            return false;
        }
        local.overrideDefinitions(qaTests, qaFlags, System.currentTimeMillis());
        // The cache is rebuilt so that the overrides show in the getters at once.
        reload();
        return true;
    }

    @Override
    public AbTestDataConfig getAbTestDataConfig() {
        // The config is read from the device on each call, so expiry checks see a config saved
        // through saveAbTestConfig without a reload.
        return local.getConfig();
    }

    @Override
    public void saveAbTestConfig(AbTestDataConfig abTestDataConfig) {
        local.saveConfig(abTestDataConfig);
    }
}
