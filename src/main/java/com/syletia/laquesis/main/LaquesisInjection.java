/*
 * Builds the library's object graph from an application Context and a LaquesisConfig: data
 * sources, the two repositories and every use case. The A/B test and survey repositories are
 * created on first request and cached in fields, so every use case handed out shares them. The
 * other provide methods call a constructor or factory method on each request. Building the A/B
 * test repository first initializes PreferencesManager with the context and also builds the survey
 * repository, which it takes as a dependency.
 */
package com.syletia.laquesis.main;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syletia.laquesis.data.eventTracking.EventTracker;
import com.syletia.laquesis.data.eventTracking.NinjaEventTracker;
import com.syletia.laquesis.data.local.LaquesisDatabase;
import com.syletia.laquesis.data.local.PreferencesManager;
import com.syletia.laquesis.data.local.dataSource.AbTestDataLocalDataSource;
import com.syletia.laquesis.data.local.dataSource.AbTestDataLocalDataSourceImpl;
import com.syletia.laquesis.data.local.dataSource.SurveyLocalDataSource;
import com.syletia.laquesis.data.local.dataSource.SurveyLocalDataSourceImpl;
import com.syletia.laquesis.data.network.HttpClient;
import com.syletia.laquesis.data.remote.dataSource.AbTestDataRemoteDataSource;
import com.syletia.laquesis.data.remote.dataSource.AbTestDataRemoteDataSourceImpl;
import com.syletia.laquesis.data.remote.dataSource.SurveyDataRemoteDataSource;
import com.syletia.laquesis.data.remote.dataSource.SurveyDataRemoteDataSourceImpl;
import com.syletia.laquesis.data.remote.mappers.SurveyDataMapper;
import com.syletia.laquesis.data.repository.AbTestDataRepositoryImpl;
import com.syletia.laquesis.data.repository.SurveyDataRepositoryImpl;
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

class LaquesisInjection implements Injection {

    /**
     * Returned unchanged by provideConfig and passed into the data sources, the database and the
     * HTTP client.
     */
    private LaquesisConfig config;

    /**
     * Set lazily by provideAbTestDataRepository and null until its first call; the same pattern
     * holds for surveyDataRepository.
     */
    private AbTestDataRepository abTestDataRepository;
    private SurveyDataRepository surveyDataRepository;

    /**
     * Used for the database, the HTTP client and PreferencesManager.init.
     */
    private Context context;

    LaquesisInjection(@NonNull Context context,
                      @NonNull LaquesisConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public AbTestDataLocalDataSource provideAbTestDataLocalDataSource(EventTracker eventTracker) {
        // A new local source is built per call; the event tracker comes from the caller so it can
        // be the same instance the repository uses.
        return new AbTestDataLocalDataSourceImpl(
                provideLaquesisDatabase(),
                eventTracker,
                provideConfig());
    }

    @Override
    public AbTestDataRemoteDataSource provideAbTestDataRemoteDataSource() {

        return new AbTestDataRemoteDataSourceImpl(
                provideConfig(),
                provideHttpClient()
        );
    }

    @Override
    public AbTestDataRepository provideAbTestDataRepository() {
        if (abTestDataRepository == null) {
            // Runs only on the first call, before any of the repository's dependencies are
            // constructed.
            PreferencesManager.init(context);
            // One tracker is created here and given both to the local data source and to the
            // repository.
            EventTracker eventTracker = provideNinja();
            // provideSurveyDataRepository inside this call also creates and caches the survey
            // repository if it does not exist yet.
            abTestDataRepository = new AbTestDataRepositoryImpl(
                    provideAbTestDataLocalDataSource(eventTracker),
                    provideAbTestDataRemoteDataSource(),
                    provideSurveyDataRepository(),
                    provideConfig(),
                    eventTracker);
        }

        return abTestDataRepository;
    }

    @Override
    public LaquesisConfig provideConfig() {
        return config;
    }

    @Override
    public DefinitionsDeepLinkUseCase provideDefinitionsDeepLinkUseCase() {
        // Runs on every call to this method, even when the repositories are already cached.
        PreferencesManager.init(context);
        return new DefinitionsDeepLinkUseCase(provideSurveyDataRepository(), provideAbTestDataRepository());
    }

    @Override
    public FetchActiveFlagListUseCase provideFetchActiveFlagListUseCase() {
        // Each use case provider returns a new use case instance around the cached repository, so
        // callers share repositories but not use case objects.
        return new FetchActiveFlagListUseCase(provideAbTestDataRepository());
    }

    @Override
    public FetchActiveTestListUseCase provideFetchActiveTestListUseCase() {
        return new FetchActiveTestListUseCase(provideAbTestDataRepository());
    }

    @Override
    public FetchBannedFlagListUseCase provideFetchBannedFlagListUseCase() {
        return new FetchBannedFlagListUseCase(provideAbTestDataRepository());
    }

    @Override
    public FetchDefinitionsUseCase provideFetchDefinitionsUseCase() {
        return new FetchDefinitionsUseCase(provideAbTestDataRepository());
    }

    @Override
    public Retrofit provideHttpClient() {
        // Delegates to HttpClient.getClient on each call; both remote data sources obtain their
        // client through here.
        return HttpClient.getClient(context, provideConfig());
    }

    @Override
    public InsertBannedFlagListUseCase provideInsertBannedFlagListUseCase() {
        return new InsertBannedFlagListUseCase(provideAbTestDataRepository());
    }

    @Override
    public IsFlagEnabledUseCase provideIsFlagEnabledUseCase() {
        return new IsFlagEnabledUseCase(provideAbTestDataRepository());
    }

    @Override
    public IsVariationEnabledUseCase provideIsVariationEnabledUseCase() {
        return new IsVariationEnabledUseCase(provideAbTestDataRepository());
    }

    @Override
    public LaquesisDatabase provideLaquesisDatabase() {
        // Obtained through LaquesisDatabase.getInstance on each call; both local data sources use
        // it.
        return LaquesisDatabase.getInstance(context, provideConfig());
    }

    @Override
    public FetchNewDefinitionsUseCase provideNewDefinitionsUseCase() {
        return new FetchNewDefinitionsUseCase(provideAbTestDataRepository());
    }

    @Override
    public EventTracker provideNinja() {
        // A new tracker per call, so the A/B test and survey repositories each get their own.
        return new NinjaEventTracker();
    }

    @Override
    public SurveyByIdUseCase provideSurveyByIdUseCase() {
        return new SurveyByIdUseCase(provideSurveyDataRepository());
    }

    @Override
    public SurveyByTriggerNameUseCase provideSurveyByTriggerNameUseCase() {
        // Takes both repositories, so the first call builds whichever is not yet cached.
        return new SurveyByTriggerNameUseCase(provideSurveyDataRepository(), provideAbTestDataRepository());
    }

    @Override
    public SurveyDataRemoteDataSource provideSurveyDataRemoteDataSource() {

        return new SurveyDataRemoteDataSourceImpl(
                provideConfig(),
                provideHttpClient(),
                SurveyDataMapper.getInstance()
        );
    }

    @Override
    public SurveyDataRepository provideSurveyDataRepository(){

        // Built once; unlike provideAbTestDataRepository, this path does not call
        // PreferencesManager.init itself.
        if (surveyDataRepository == null) {
            // As with the A/B test repository, one tracker is shared between the local source and
            // the repository.
            EventTracker eventTracker = provideNinja();
            surveyDataRepository = new SurveyDataRepositoryImpl(
                    provideSurveyLocalDataSource(eventTracker),
                    provideSurveyDataRemoteDataSource(),
                    eventTracker);
        }

        return surveyDataRepository;
    }

    @Override
    public SurveyDataUseCase provideSurveyDataUseCase() {
        return new SurveyDataUseCase(provideSurveyDataRepository());
    }

    @Override
    public SurveyIdUseCase provideSurveyIdUseCase() {
        // Survey ids come from the A/B test repository here, not from the survey repository.
        return new SurveyIdUseCase(provideAbTestDataRepository());
    }

    @Override
    public SurveyLocalDataSource provideSurveyLocalDataSource(EventTracker eventTracker) {
        return new SurveyLocalDataSourceImpl(provideLaquesisDatabase(), eventTracker, provideConfig());
    }

    @Override
    public UpdateActiveTestListUseCase provideUpdateActiveTestListUseCase() {
        return new UpdateActiveTestListUseCase(provideAbTestDataRepository());
    }

    @Override
    public UpdateFlagUseCase provideUpdateFlagUseCase() {
        return new UpdateFlagUseCase(provideAbTestDataRepository());
    }
}
