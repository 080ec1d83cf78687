package com.syletia.laquesis.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syletia.laquesis.common.Callback;
import com.syletia.laquesis.common.Logger;
import com.syletia.laquesis.domain.entities.AbTest;
import com.syletia.laquesis.domain.entities.AbTestDataConfig;
import com.syletia.laquesis.domain.entities.Flag;
import com.syletia.laquesis.domain.entities.LaquesisConfig;
import com.syletia.laquesis.domain.entities.SurveyData;
import com.syletia.laquesis.domain.useCases.definitions.FetchDefinitionsUseCase;
import com.syletia.laquesis.domain.useCases.flags.FetchActiveFlagListUseCase;
import com.syletia.laquesis.domain.useCases.flags.FetchBannedFlagListUseCase;
import com.syletia.laquesis.domain.useCases.flags.InsertBannedFlagListUseCase;
import com.syletia.laquesis.domain.useCases.flags.IsFlagEnabledUseCase;
import com.syletia.laquesis.domain.useCases.surveys.SurveyByIdUseCase;
import com.syletia.laquesis.domain.useCases.surveys.SurveyByTriggerNameUseCase;
import com.syletia.laquesis.domain.useCases.tests.FetchActiveTestListUseCase;
import com.syletia.laquesis.domain.useCases.tests.IsVariationEnabledUseCase;
import com.syletia.laquesis.domain.useCases.tests.UpdateActiveTestListUseCase;
import com.syletia.laquesis.surveys.SurveyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The A/B test SDK's entry: the app initialises it once with its config; it then keeps this user's
 * tests and flags, refreshes them from the server as they expire, and answers which variation of a
 * test the user is in and whether a flag is on.
 */
public final class Laquesis {

    private static volatile Injection injection;
    private static Context context;

    private Laquesis() {
    }

    /**
     * Starts the SDK: it reads the QA links that open the app's screens, sets the alarms that keep
     * the definitions fresh and fetches those that expired. A second call for the same application
     * is ignored.
     */
    public static synchronized void init(@NonNull Application application, @NonNull LaquesisConfig config) {
        if (injection != null && context == application.getApplicationContext()) {
            return;
        }
        context = application.getApplicationContext();
        injection = new LaquesisInjection(context, config);
        LaquesisActivityCallbacks callbacks = new LaquesisActivityCallbacks(injection.provideDefinitionsDeepLinkUseCase());
        callbacks.setListener(Laquesis::startQAMode);
        application.registerActivityLifecycleCallbacks(callbacks);
        scheduleAlarms();
        updateDefinitions(null);
    }

    static boolean isInitialized() {
        return injection != null;
    }

    private static void scheduleAlarms() {
        AbTestDataConfig config = injection.provideAbTestDataRepository().getAbTestDataConfig();
        LaquesisAlarm.getInstance().setInMinutes(context, config.getExpireTestsInMinutes(), AlarmType.DEFINITIONS);
        LaquesisAlarm.getInstance().setInMinutes(context, config.getExpireBannedFlagsInMinutes(), AlarmType.BANNED_FLAGS);
    }

    /** A QA link set this user's definitions: the refresh waits for the longer time that QA mode keeps them. */
    private static void startQAMode() {
        Logger.i("Laquesis", "QA mode: tests " + getActiveTestList() + ", flags " + getActiveFlagList());
        LaquesisAlarm.getInstance().cancelAlarm(context, AlarmType.DEFINITIONS);
        scheduleAlarms();
    }

    /** Refreshes what expired of the definitions; the callback (if any) hears the outcome on the main thread. */
    public static void updateDefinitions(@Nullable Callback<FetchDefinitionsUseCase.ResponseValue> callback) {
        requireInitialized();
        injection.provideFetchDefinitionsUseCase().execute(new FetchDefinitionsUseCase.RequestValues(), callback);
    }

    static void deleteExpiredBannedFlags() {
        injection.provideFetchBannedFlagListUseCase().execute(new FetchBannedFlagListUseCase.RequestValues(), null);
    }

    /** The tests that this user is in; none before the SDK is initialised. */
    @NonNull
    public static List<AbTest> getActiveTestList() {
        if (!isInitialized()) {
            return new ArrayList<>();
        }
        return injection.provideFetchActiveTestListUseCase().execute(new FetchActiveTestListUseCase.RequestValues()).getActiveTestList();
    }

    /** The flags that are on for this user (not banned); none before the SDK is initialised. */
    @NonNull
    public static List<Flag> getActiveFlagList() {
        if (!isInitialized()) {
            return new ArrayList<>();
        }
        return injection.provideFetchActiveFlagListUseCase().execute(new FetchActiveFlagListUseCase.RequestValues()).getActiveFlagList();
    }

    /** The variation of the test that this user is in, or null when the user isn't in the test. */
    @Nullable
    public static String getVariation(String testName) {
        String name = testName == null ? "" : testName.toLowerCase().trim();
        for (AbTest test : getActiveTestList()) {
            if (test.getName().equals(name)) {
                return test.getVariation();
            }
        }
        return null;
    }

    /** Whether the user is in this variation of the test; when so, the test counts as executed. */
    public static boolean isVariationEnabled(String testName, String variationName) {
        if (!isInitialized()) {
            return false;
        }
        return injection.provideIsVariationEnabledUseCase().execute(new IsVariationEnabledUseCase.RequestValues(testName, variationName)).isActive();
    }

    public static boolean isFlagEnabled(String flagName) {
        if (!isInitialized()) {
            return false;
        }
        return injection.provideIsFlagEnabledUseCase().execute(new IsFlagEnabledUseCase.RequestValues(flagName)).isEnabled();
    }

    /** Keeps the tests that the server reported as executed. */
    static void saveExecutedTests(List<AbTest> tests) {
        injection.provideUpdateActiveTestListUseCase().execute(new UpdateActiveTestListUseCase.RequestValues(tests), null);
    }

    /** Bans the flags that the server reported: they are off until the ban expires. */
    static void banFlags(List<Flag> flags) {
        injection.provideInsertBannedFlagListUseCase().execute(new InsertBannedFlagListUseCase.RequestValues(flags));
    }

    /**
     * Shows the survey that the definitions link to the trigger (kept on the device, or fetched),
     * over the activity; nothing shows when no active survey has that trigger.
     */
    public static void showSurvey(@NonNull Activity activity, @NonNull String triggerName) {
        requireInitialized();
        injection.provideSurveyByTriggerNameUseCase().execute(new SurveyByTriggerNameUseCase.RequestValues(triggerName),
                new Callback<SurveyByTriggerNameUseCase.ResponseValue>() {
                    @Override
                    public void onSuccess(SurveyByTriggerNameUseCase.ResponseValue result) {
                        showSurveyById(activity, result.getSurveyId().getId());
                    }

                    @Override
                    public void onError(Exception error) {
                        Logger.i("Laquesis", "No survey for " + triggerName + ": " + error.getMessage());
                    }
                });
    }

    private static void showSurveyById(Activity activity, String surveyId) {
        injection.provideSurveyByIdUseCase().execute(new SurveyByIdUseCase.RequestValues(surveyId),
                new Callback<SurveyByIdUseCase.ResponseValue>() {
                    @Override
                    public void onSuccess(SurveyByIdUseCase.ResponseValue result) {
                        if (!activity.isFinishing()) {
                            Intent intent = new Intent(activity, SurveyActivity.class);
                            intent.putExtra(SurveyData.class.getSimpleName(), result.getSurveyData());
                            activity.startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        Logger.e("Laquesis", "Survey " + surveyId + " not shown: " + error.getMessage());
                    }
                });
    }

    private static void requireInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Laquesis.init was not called");
        }
    }
}
