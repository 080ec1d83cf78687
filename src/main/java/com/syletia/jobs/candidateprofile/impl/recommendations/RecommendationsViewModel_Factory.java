/*
 * Builds RecommendationsViewModel instances for Dagger. The constructor stores ten Providers, and
 * each get() resolves every one of them and passes the values to newInstance, which calls the
 * ViewModel constructor. create() is the static entry point for wiring the factory. newInstance
 * can also be called directly with values already in hand. The factory keeps no state beyond the
 * Providers, so one factory can serve many get() calls.
 */
package com.syletia.jobs.candidateprofile.impl.recommendations;

import androidx.lifecycle.SavedStateHandle;

import com.norravia.common.core.helpers.ExperimentHelper;
import com.norravia.common.domain.AppCoroutineDispatchers;
import com.norravia.listing.observed.ObservedAdsManager;
import com.syletia.jobs.candidateprofile.JobsAdDetailsHelper;
import com.syletia.jobs.candidateprofile.impl.applysuccesspage.domain.ApplySuccessPageTrackerHelper;
import com.syletia.jobs.candidateprofile.impl.profile.domain.usecases.CandidateProfileUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RecommendationsViewModel_Factory implements Factory<RecommendationsViewModel> {
  /**
   * Each dependency is kept as a Provider rather than a value, so nothing is resolved when the
   * factory is built. The Named qualifier metadata on the class means at least one of these is
   * bound under a name.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CandidateProfileUseCases> candidateProfileUseCasesProvider;

  private final Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider;

  private final Provider<JobsAdDetailsHelper> jobsAdDetailsHelperProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<ExperimentHelper> experimentHelperProvider;

  /**
   * Supplies the object that newInstance receives as its trackerHelper parameter.
   */
  private final Provider<ApplySuccessPageTrackerHelper> trackerProvider;

  private final Provider<String> countryCodeProvider;

  private final Provider<ObservedAdsManager> observedAdsManagerProvider;

  public RecommendationsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CandidateProfileUseCases> candidateProfileUseCasesProvider,
      Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      Provider<JobsAdDetailsHelper> jobsAdDetailsHelperProvider, Provider<Locale> localeProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<ExperimentHelper> experimentHelperProvider,
      Provider<ApplySuccessPageTrackerHelper> trackerProvider,
      Provider<String> countryCodeProvider, Provider<ObservedAdsManager> observedAdsManagerProvider) {
    // The fields are assigned without null checks, so a null Provider shows up only as a
    // NullPointerException on the first get().
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.candidateProfileUseCasesProvider = candidateProfileUseCasesProvider;
    this.getRecommendationsUseCaseProvider = getRecommendationsUseCaseProvider;
    this.jobsAdDetailsHelperProvider = jobsAdDetailsHelperProvider;
    this.localeProvider = localeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.experimentHelperProvider = experimentHelperProvider;
    this.trackerProvider = trackerProvider;
    this.countryCodeProvider = countryCodeProvider;
    this.observedAdsManagerProvider = observedAdsManagerProvider;
  }

  @Override
  public RecommendationsViewModel get() {
    // Calls each Provider's get() once per invocation, left to right in the ViewModel
    // constructor's parameter order. Whether two ViewModels share a dependency depends on how that
    // provider is scoped. An exception from any provider stops creation before the ViewModel
    // exists.
    return newInstance(savedStateHandleProvider.get(), candidateProfileUseCasesProvider.get(), getRecommendationsUseCaseProvider.get(), jobsAdDetailsHelperProvider.get(), localeProvider.get(), dispatchersProvider.get(), experimentHelperProvider.get(), trackerProvider.get(), countryCodeProvider.get(), observedAdsManagerProvider.get());
  }

  /**
   * Unlike the key factories, which hand back one cached instance, this returns a new factory on
   * every call, wrapping exactly the Providers given.
   */
  public static RecommendationsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CandidateProfileUseCases> candidateProfileUseCasesProvider,
      Provider<GetRecommendationsUseCase> getRecommendationsUseCaseProvider,
      Provider<JobsAdDetailsHelper> jobsAdDetailsHelperProvider, Provider<Locale> localeProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<ExperimentHelper> experimentHelperProvider,
      Provider<ApplySuccessPageTrackerHelper> trackerProvider,
      Provider<String> countryCodeProvider, Provider<ObservedAdsManager> observedAdsManagerProvider) {
    return new RecommendationsViewModel_Factory(savedStateHandleProvider, candidateProfileUseCasesProvider, getRecommendationsUseCaseProvider, jobsAdDetailsHelperProvider, localeProvider, dispatchersProvider, experimentHelperProvider, trackerProvider, countryCodeProvider, observedAdsManagerProvider);
  }

  public static RecommendationsViewModel newInstance(SavedStateHandle savedStateHandle,
      CandidateProfileUseCases candidateProfileUseCases,
      GetRecommendationsUseCase getRecommendationsUseCase, JobsAdDetailsHelper jobsAdDetailsHelper,
      Locale locale, AppCoroutineDispatchers dispatchers, ExperimentHelper experimentHelper,
      ApplySuccessPageTrackerHelper trackerHelper, String countryCode,
      ObservedAdsManager observedAdsManager) {
    // get() uses this, and it accepts values that are already resolved. Nothing is checked or
    // cached here; each call yields a separate RecommendationsViewModel.
    return new RecommendationsViewModel(savedStateHandle, candidateProfileUseCases, getRecommendationsUseCase, jobsAdDetailsHelper, locale, dispatchers, experimentHelper, trackerHelper, countryCode, observedAdsManager);
  }
}
