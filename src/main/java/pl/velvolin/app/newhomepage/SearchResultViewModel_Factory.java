/*
 * Builds SearchResultViewModel instances from eighteen providers. These supply the saved state
 * handle, the observed-ads and observed-searches managers, the search use case, the REST service,
 * the tiles manager, paging, sorting and view-type helpers, user session and job data, a delivery
 * flag, a take-rate loader, experiments and the last-search repository. Each call to get() reads
 * every provider once and passes the values positionally to newInstance, which calls the view
 * model constructor. The positional order in the constructor, create, get and newInstance must
 * match, because several parameters have the same broad role and only their position ties them to
 * the constructor.
 */
package pl.velvolin.app.newhomepage;

import androidx.lifecycle.SavedStateHandle;

import com.norravia.ad.buyertakerate.BtrLoaderForAdListsUseCase;
import com.norravia.common.core.helpers.ExperimentHelper;
import com.norravia.common.core.helpers.UserSession;
import com.norravia.common.domain.AppCoroutineDispatchers;
import com.norravia.common.parameter.ParamFieldsControllerHelper;
import com.norravia.homefeed.lastsearch.LastSearchParametersRepository;
import com.norravia.listing.ViewTypeManager;
import com.norravia.listing.observed.ObservedAdsManager;
import com.norravia.listing.observed.ObservedSearchesManager;
import com.syletia.jobs.ad.JobAdHelper;
import com.syletia.olx.jobs.VisitedJobsAdsDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.norravia.data.ads.api.AdsRestService;
import pl.norravia.searchresult.SortingParamProvider;
import pl.velvolin.app.newhomepage.data.AdsPagingSource;
import pl.velvolin.app.newhomepage.usecase.FetchSearchResultUseCase;

/**
 * With no scope given, every get() returns a new view model. The Named entry records that at least
 * one dependency is bound under a javax.inject.Named qualifier, so it is resolved by name as well
 * as type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  // Gives the view model its SavedStateHandle, which Hilt ties to the activity or fragment that
  // asks for the view model.
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<ObservedSearchesManager> observedSearchesManagerProvider;

  private final Provider<ObservedAdsManager> observedAdsManagerProvider;

  private final Provider<FetchSearchResultUseCase> fetchSearchResultsUseCaseProvider;

  private final Provider<AdsRestService> adsRestServiceProvider;

  // Resolves the tiles manager through its own factory, so when the binding is unscoped each view
  // model gets its own new manager.
  private final Provider<SearchResultTilesManager> searchResultTilesManagerProvider;

  private final Provider<ParamFieldsControllerHelper> paramFieldsControllerHelperProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<VisitedJobsAdsDataStore> visitedJobsAdsDataStoreProvider;

  // The field holds a Provider that yields a SortingParamProvider, not a SortingParamProvider
  // itself.
  private final Provider<SortingParamProvider> sortingParamProvider;

  private final Provider<ViewTypeManager> viewTypeManagerProvider;

  // The view model receives a factory for paging sources rather than a single source.
  private final Provider<AdsPagingSource.Factory> adsPagingSourceFactoryProvider;

  // Holds a boxed Boolean that is unboxed when it is passed to newInstance's boolean parameter, so
  // a null value from this provider would throw NullPointerException in get().
  private final Provider<Boolean> deliveryAvailableProvider;

  private final Provider<JobAdHelper> jobAdHelperProvider;

  private final Provider<BtrLoaderForAdListsUseCase> btrLoaderProvider;

  private final Provider<ExperimentHelper> experimentHelperProvider;

  private final Provider<LastSearchParametersRepository> lastSearchParametersRepositoryProvider;

  // Only stores the providers; no dependency is resolved until get() is called, so building the
  // factory is cheap even with eighteen inputs.
  public SearchResultViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<ObservedSearchesManager> observedSearchesManagerProvider,
      Provider<ObservedAdsManager> observedAdsManagerProvider,
      Provider<FetchSearchResultUseCase> fetchSearchResultsUseCaseProvider,
      Provider<AdsRestService> adsRestServiceProvider,
      Provider<SearchResultTilesManager> searchResultTilesManagerProvider,
      Provider<ParamFieldsControllerHelper> paramFieldsControllerHelperProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<UserSession> userSessionProvider,
      Provider<VisitedJobsAdsDataStore> visitedJobsAdsDataStoreProvider,
      Provider<SortingParamProvider> sortingParamProvider,
      Provider<ViewTypeManager> viewTypeManagerProvider,
      Provider<AdsPagingSource.Factory> adsPagingSourceFactoryProvider,
      Provider<Boolean> deliveryAvailableProvider, Provider<JobAdHelper> jobAdHelperProvider,
      Provider<BtrLoaderForAdListsUseCase> btrLoaderProvider,
      Provider<ExperimentHelper> experimentHelperProvider,
      Provider<LastSearchParametersRepository> lastSearchParametersRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.observedSearchesManagerProvider = observedSearchesManagerProvider;
    this.observedAdsManagerProvider = observedAdsManagerProvider;
    this.fetchSearchResultsUseCaseProvider = fetchSearchResultsUseCaseProvider;
    this.adsRestServiceProvider = adsRestServiceProvider;
    this.searchResultTilesManagerProvider = searchResultTilesManagerProvider;
    this.paramFieldsControllerHelperProvider = paramFieldsControllerHelperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.userSessionProvider = userSessionProvider;
    this.visitedJobsAdsDataStoreProvider = visitedJobsAdsDataStoreProvider;
    this.sortingParamProvider = sortingParamProvider;
    this.viewTypeManagerProvider = viewTypeManagerProvider;
    this.adsPagingSourceFactoryProvider = adsPagingSourceFactoryProvider;
    this.deliveryAvailableProvider = deliveryAvailableProvider;
    this.jobAdHelperProvider = jobAdHelperProvider;
    this.btrLoaderProvider = btrLoaderProvider;
    this.experimentHelperProvider = experimentHelperProvider;
    this.lastSearchParametersRepositoryProvider = lastSearchParametersRepositoryProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // All eighteen providers are read on every call, in declaration order. If any provider's get()
    // throws, no view model is built and the exception propagates to the caller.
    return newInstance(stateProvider.get(), observedSearchesManagerProvider.get(), observedAdsManagerProvider.get(), fetchSearchResultsUseCaseProvider.get(), adsRestServiceProvider.get(), searchResultTilesManagerProvider.get(), paramFieldsControllerHelperProvider.get(), dispatchersProvider.get(), userSessionProvider.get(), visitedJobsAdsDataStoreProvider.get(), sortingParamProvider.get(), viewTypeManagerProvider.get(), adsPagingSourceFactoryProvider.get(), deliveryAvailableProvider.get(), jobAdHelperProvider.get(), btrLoaderProvider.get(), experimentHelperProvider.get(), lastSearchParametersRepositoryProvider.get());
  }

  public static SearchResultViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<ObservedSearchesManager> observedSearchesManagerProvider,
      Provider<ObservedAdsManager> observedAdsManagerProvider,
      Provider<FetchSearchResultUseCase> fetchSearchResultsUseCaseProvider,
      Provider<AdsRestService> adsRestServiceProvider,
      Provider<SearchResultTilesManager> searchResultTilesManagerProvider,
      Provider<ParamFieldsControllerHelper> paramFieldsControllerHelperProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider,
      Provider<UserSession> userSessionProvider,
      Provider<VisitedJobsAdsDataStore> visitedJobsAdsDataStoreProvider,
      Provider<SortingParamProvider> sortingParamProvider,
      Provider<ViewTypeManager> viewTypeManagerProvider,
      Provider<AdsPagingSource.Factory> adsPagingSourceFactoryProvider,
      Provider<Boolean> deliveryAvailableProvider, Provider<JobAdHelper> jobAdHelperProvider,
      Provider<BtrLoaderForAdListsUseCase> btrLoaderProvider,
      Provider<ExperimentHelper> experimentHelperProvider,
      Provider<LastSearchParametersRepository> lastSearchParametersRepositoryProvider) {
    // Static equivalent of the constructor, with the same eighteen providers in the same order.
    return new SearchResultViewModel_Factory(stateProvider, observedSearchesManagerProvider, observedAdsManagerProvider, fetchSearchResultsUseCaseProvider, adsRestServiceProvider, searchResultTilesManagerProvider, paramFieldsControllerHelperProvider, dispatchersProvider, userSessionProvider, visitedJobsAdsDataStoreProvider, sortingParamProvider, viewTypeManagerProvider, adsPagingSourceFactoryProvider, deliveryAvailableProvider, jobAdHelperProvider, btrLoaderProvider, experimentHelperProvider, lastSearchParametersRepositoryProvider);
  }

  // Builds the view model directly from resolved values without any providers. deliveryAvailable
  // arrives here as a primitive boolean after get() has unboxed it.
  public static SearchResultViewModel newInstance(SavedStateHandle state,
      ObservedSearchesManager observedSearchesManager, ObservedAdsManager observedAdsManager,
      FetchSearchResultUseCase fetchSearchResultsUseCase, AdsRestService adsRestService,
      SearchResultTilesManager searchResultTilesManager,
      ParamFieldsControllerHelper paramFieldsControllerHelper, AppCoroutineDispatchers dispatchers,
      UserSession userSession, VisitedJobsAdsDataStore visitedJobsAdsDataStore,
      SortingParamProvider sortingParamProvider, ViewTypeManager viewTypeManager,
      AdsPagingSource.Factory adsPagingSourceFactory, boolean deliveryAvailable,
      JobAdHelper jobAdHelper, BtrLoaderForAdListsUseCase btrLoaderForAdListsUseCase,
      ExperimentHelper experimentHelper,
      LastSearchParametersRepository lastSearchParametersRepository) {
    return new SearchResultViewModel(state, observedSearchesManager, observedAdsManager, fetchSearchResultsUseCase, adsRestService, searchResultTilesManager, paramFieldsControllerHelper, dispatchers, userSession, visitedJobsAdsDataStore, sortingParamProvider, viewTypeManager, adsPagingSourceFactory, deliveryAvailable, jobAdHelper, btrLoaderForAdListsUseCase, experimentHelper, lastSearchParametersRepository);
  }
}
