/*
 * Builds JobAdViewModel instances for Dagger from fourteen dependencies, each held behind its own
 * Provider. The constructor and create() only store the providers, and nothing is resolved until
 * get() runs. get() asks every provider for a value and passes the values, in a fixed order, to
 * newInstance(), which calls the JobAdViewModel constructor. Callers that already hold the objects
 * can call newInstance() directly and bypass the providers.
 */
package com.syletia.jobs.ad.impl.jobad;

import androidx.lifecycle.SavedStateHandle;

import com.norravia.common.core.helpers.ExperimentHelper;
import com.norravia.common.core.helpers.UserSession;
import com.norravia.common.data.CurrentAdsController;
import com.norravia.homefeed.lastsearch.LastSearchParametersRepository;
import com.norravia.listing.observed.ObservedAdsManager;
import com.syletia.jobs.ad.JobAdHelper;
import com.syletia.jobs.ad.impl.jobad.data.helpers.JobAdMapper;
import com.syletia.jobs.ad.impl.jobad.domain.usecase.GetApplyFormValidationUseCase;
import com.syletia.jobs.ad.impl.jobad.domain.usecase.GetJobAdDetailsUseCase;
import com.syletia.jobs.ad.impl.phones.ui.AdPhonesProvider;
import com.syletia.jobs.ad.impl.recommendations.domain.usecase.GetJobAdRecommendationsUseCase;
import com.syletia.jobs.ad.impl.tracking.JobAdTrackingHelper;
import com.syletia.jobs.candidateprofile.JobsAdDetailsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobAdViewModel_Factory implements Factory<JobAdViewModel> {
  /**
   * Read afresh on every get(); the factory itself keeps no SavedStateHandle between calls.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CurrentAdsController> currentAdsControllerProvider;

  private final Provider<JobAdMapper> jobAdMapperProvider;

  private final Provider<ObservedAdsManager> observedAdsManagerProvider;

  /**
   * Supplies a JobAdTrackingHelper.Factory rather than a helper, so the view model can build
   * helpers later from ad-specific arguments, as JobAdTrackingHelper_Factory_Impl.create shows.
   */
  private final Provider<JobAdTrackingHelper.Factory> trackerHelperFactoryProvider;

  /**
   * Unlike its siblings, the name drops the Provider suffix, yet this is still a
   * Provider<AdPhonesProvider>; get() unwraps it to an AdPhonesProvider instance.
   */
  private final Provider<AdPhonesProvider> adPhonesProvider;

  private final Provider<JobsAdDetailsHelper> jobsAdDetailsHelperProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<GetJobAdDetailsUseCase> getJobAdDetailsUseCaseProvider;

  private final Provider<GetJobAdRecommendationsUseCase> getJobAdRecommendationsUseCaseProvider;

  private final Provider<GetApplyFormValidationUseCase> getApplyFormValidationUseCaseProvider;

  private final Provider<JobAdHelper> jobAdHelperProvider;

  private final Provider<ExperimentHelper> experimentHelperProvider;

  private final Provider<LastSearchParametersRepository> lastSearchParametersRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so building the factory has no side effects
   * and cannot fail over a dependency that cannot be made yet; such failures show up only in
   * get().
   */
  public JobAdViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CurrentAdsController> currentAdsControllerProvider,
      Provider<JobAdMapper> jobAdMapperProvider,
      Provider<ObservedAdsManager> observedAdsManagerProvider,
      Provider<JobAdTrackingHelper.Factory> trackerHelperFactoryProvider,
      Provider<AdPhonesProvider> adPhonesProvider,
      Provider<JobsAdDetailsHelper> jobsAdDetailsHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<GetJobAdDetailsUseCase> getJobAdDetailsUseCaseProvider,
      Provider<GetJobAdRecommendationsUseCase> getJobAdRecommendationsUseCaseProvider,
      Provider<GetApplyFormValidationUseCase> getApplyFormValidationUseCaseProvider,
      Provider<JobAdHelper> jobAdHelperProvider, Provider<ExperimentHelper> experimentHelperProvider,
      Provider<LastSearchParametersRepository> lastSearchParametersRepositoryProvider) {
    // These are plain assignments with no null checks, so a null provider is only noticed when
    // get() dereferences it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.currentAdsControllerProvider = currentAdsControllerProvider;
    this.jobAdMapperProvider = jobAdMapperProvider;
    this.observedAdsManagerProvider = observedAdsManagerProvider;
    this.trackerHelperFactoryProvider = trackerHelperFactoryProvider;
    this.adPhonesProvider = adPhonesProvider;
    this.jobsAdDetailsHelperProvider = jobsAdDetailsHelperProvider;
    this.userSessionProvider = userSessionProvider;
    this.getJobAdDetailsUseCaseProvider = getJobAdDetailsUseCaseProvider;
    this.getJobAdRecommendationsUseCaseProvider = getJobAdRecommendationsUseCaseProvider;
    this.getApplyFormValidationUseCaseProvider = getApplyFormValidationUseCaseProvider;
    this.jobAdHelperProvider = jobAdHelperProvider;
    this.experimentHelperProvider = experimentHelperProvider;
    this.lastSearchParametersRepositoryProvider = lastSearchParametersRepositoryProvider;
  }

  @Override
  public JobAdViewModel get() {
    // Each call invokes every provider's get() once, left to right in argument order, so two get()
    // calls yield two view models; a provider that throws stops construction before newInstance()
    // runs.
    return newInstance(savedStateHandleProvider.get(), currentAdsControllerProvider.get(), jobAdMapperProvider.get(), observedAdsManagerProvider.get(), trackerHelperFactoryProvider.get(), adPhonesProvider.get(), jobsAdDetailsHelperProvider.get(), userSessionProvider.get(), getJobAdDetailsUseCaseProvider.get(), getJobAdRecommendationsUseCaseProvider.get(), getApplyFormValidationUseCaseProvider.get(), jobAdHelperProvider.get(), experimentHelperProvider.get(), lastSearchParametersRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the arguments are positional and must match
   * the constructor's parameter list exactly.
   */
  public static JobAdViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CurrentAdsController> currentAdsControllerProvider,
      Provider<JobAdMapper> jobAdMapperProvider,
      Provider<ObservedAdsManager> observedAdsManagerProvider,
      Provider<JobAdTrackingHelper.Factory> trackerHelperFactoryProvider,
      Provider<AdPhonesProvider> adPhonesProvider,
      Provider<JobsAdDetailsHelper> jobsAdDetailsHelperProvider,
      Provider<UserSession> userSessionProvider,
      Provider<GetJobAdDetailsUseCase> getJobAdDetailsUseCaseProvider,
      Provider<GetJobAdRecommendationsUseCase> getJobAdRecommendationsUseCaseProvider,
      Provider<GetApplyFormValidationUseCase> getApplyFormValidationUseCaseProvider,
      Provider<JobAdHelper> jobAdHelperProvider, Provider<ExperimentHelper> experimentHelperProvider,
      Provider<LastSearchParametersRepository> lastSearchParametersRepositoryProvider) {
    return new JobAdViewModel_Factory(savedStateHandleProvider, currentAdsControllerProvider, jobAdMapperProvider, observedAdsManagerProvider, trackerHelperFactoryProvider, adPhonesProvider, jobsAdDetailsHelperProvider, userSessionProvider, getJobAdDetailsUseCaseProvider, getJobAdRecommendationsUseCaseProvider, getApplyFormValidationUseCaseProvider, jobAdHelperProvider, experimentHelperProvider, lastSearchParametersRepositoryProvider);
  }

  /**
   * Passes already-resolved dependencies unchanged, in the same order, to JobAdViewModel's
   * constructor, with no provider lookups involved.
   */
  public static JobAdViewModel newInstance(SavedStateHandle savedStateHandle,
      CurrentAdsController currentAdsController, JobAdMapper jobAdMapper,
      ObservedAdsManager observedAdsManager, JobAdTrackingHelper.Factory trackerHelperFactory,
      AdPhonesProvider adPhonesProvider, JobsAdDetailsHelper jobsAdDetailsHelper,
      UserSession userSession, GetJobAdDetailsUseCase getJobAdDetailsUseCase,
      GetJobAdRecommendationsUseCase getJobAdRecommendationsUseCase,
      GetApplyFormValidationUseCase getApplyFormValidationUseCase, JobAdHelper jobAdHelper,
      ExperimentHelper experimentHelper, LastSearchParametersRepository lastSearchParametersRepository) {
    // This parameter order is the contract with JobAdViewModel's constructor; adding or reordering
    // a dependency there needs matching changes to the fields, the constructor, create(), get()
    // and this method.
    return new JobAdViewModel(savedStateHandle, currentAdsController, jobAdMapper, observedAdsManager, trackerHelperFactory, adPhonesProvider, jobsAdDetailsHelper, userSession, getJobAdDetailsUseCase, getJobAdRecommendationsUseCase, getApplyFormValidationUseCase, jobAdHelper, experimentHelper, lastSearchParametersRepository);
  }
}
