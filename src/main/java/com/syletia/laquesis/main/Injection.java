/*
 * Lists the factory methods that build the SDK's pieces: the HTTP client and database, the local
 * and remote data sources, the two repositories, the config and each use case. Laquesis creates
 * one LaquesisInjection in init and asks it for a use case on every call, for example
 * provideIsFlagEnabledUseCase for each isFlagEnabled check, so each method may be called many
 * times. The interface is package-private, so only code in the main package sees it.
 */
package com.syletia.laquesis.main;

import com.syletia.laquesis.data.eventTracking.EventTracker;
import com.syletia.laquesis.data.local.LaquesisDatabase;
import com.syletia.laquesis.data.local.dataSource.AbTestDataLocalDataSource;
import com.syletia.laquesis.data.local.dataSource.SurveyLocalDataSource;
import com.syletia.laquesis.data.remote.dataSource.AbTestDataRemoteDataSource;
import com.syletia.laquesis.data.remote.dataSource.SurveyDataRemoteDataSource;
import com.syletia.laquesis.domain.entities.LaquesisConfig;
import com.syletia.laquesis.domain.repository.AbTestDataRepository;
import com.syletia.laquesis.domain.repository.SurveyDataRepository;
import com.syletia.laquesis.domain.useCases.definitions.FetchDefinitionsUseCase;
import com.syletia.laquesis.domain.useCases.definitions.FetchNewDefinitionsUseCase;
import com.syletia.laquesis.domain.useCases.flags.FetchActiveFlagListUseCase;
import com.syletia.laquesis.domain.useCases.flags.FetchBannedFlagListUseCase;
import com.syletia.laquesis.domain.useCases.flags.InsertBannedFlagListUseCase;
import com.syletia.laquesis.domain.useCases.flags.IsFlagEnabledUseCase;
import com.syletia.laquesis.domain.useCases.flags.UpdateFlagUseCase;
import com.syletia.laquesis.domain.useCases.surveys.DefinitionsDeepLinkUseCase;
import com.syletia.laquesis.domain.useCases.surveys.SurveyByIdUseCase;
import com.syletia.laquesis.domain.useCases.surveys.SurveyByTriggerNameUseCase;
import com.syletia.laquesis.domain.useCases.surveys.SurveyDataUseCase;
import com.syletia.laquesis.domain.useCases.surveys.SurveyIdUseCase;
import com.syletia.laquesis.domain.useCases.tests.FetchActiveTestListUseCase;
import com.syletia.laquesis.domain.useCases.tests.IsVariationEnabledUseCase;
import com.syletia.laquesis.domain.useCases.tests.UpdateActiveTestListUseCase;

import retrofit2.Retrofit;

/** What the SDK is made of: its data sources, repositories and use cases. */
interface Injection {

    /**
     * The local data sources take an EventTracker argument, so the caller supplies one;
     * provideNinja is the method here that returns that type.
     */
    AbTestDataLocalDataSource provideAbTestDataLocalDataSource(EventTracker eventTracker);

    AbTestDataRemoteDataSource provideAbTestDataRemoteDataSource();

    /**
     * Laquesis reads getAbTestDataConfig from this repository in scheduleAlarms to time both
     * alarms.
     */
    AbTestDataRepository provideAbTestDataRepository();

    LaquesisConfig provideConfig();

    /**
     * Laquesis passes this use case into the LaquesisActivityCallbacks it registers in init.
     */
    DefinitionsDeepLinkUseCase provideDefinitionsDeepLinkUseCase();

    FetchActiveFlagListUseCase provideFetchActiveFlagListUseCase();

    FetchActiveTestListUseCase provideFetchActiveTestListUseCase();

    /**
     * Laquesis runs this one asynchronously with no callback, only for its deletion of expired
     * bans.
     */
    FetchBannedFlagListUseCase provideFetchBannedFlagListUseCase();

    FetchDefinitionsUseCase provideFetchDefinitionsUseCase();

    Retrofit provideHttpClient();

    InsertBannedFlagListUseCase provideInsertBannedFlagListUseCase();

    /**
     * Called anew for each flag check, after Laquesis has confirmed that init ran.
     */
    IsFlagEnabledUseCase provideIsFlagEnabledUseCase();

    IsVariationEnabledUseCase provideIsVariationEnabledUseCase();

    LaquesisDatabase provideLaquesisDatabase();

    FetchNewDefinitionsUseCase provideNewDefinitionsUseCase();

    EventTracker provideNinja();

    SurveyByIdUseCase provideSurveyByIdUseCase();

    SurveyByTriggerNameUseCase provideSurveyByTriggerNameUseCase();

    SurveyDataRemoteDataSource provideSurveyDataRemoteDataSource();

    SurveyDataRepository provideSurveyDataRepository();

    SurveyDataUseCase provideSurveyDataUseCase();

    SurveyIdUseCase provideSurveyIdUseCase();

    SurveyLocalDataSource provideSurveyLocalDataSource(EventTracker eventTracker);

    UpdateActiveTestListUseCase provideUpdateActiveTestListUseCase();

    UpdateFlagUseCase provideUpdateFlagUseCase();
}
