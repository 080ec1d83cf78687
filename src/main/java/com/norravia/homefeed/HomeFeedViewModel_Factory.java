/*
 * Builds HomeFeedViewModel objects from sixteen providers held as fields. get() resolves fifteen
 * of them when it is called and passes the paging-source provider through unresolved, so the view
 * model receives a provider it can call later, rather than a single paging source. create() is the
 * static constructor used by generated wiring. newInstance() accepts already-resolved values and
 * calls the view-model constructor directly. The @Named qualifier metadata marks at least one of
 * these bindings as qualified by name.
 */
package com.norravia.homefeed;

import com.norravia.ad.buyertakerate.BtrLoaderForAdListsUseCase;
import com.norravia.common.category.CategoriesProvider;
import com.norravia.common.core.helpers.ExperimentHelper;
import com.norravia.common.core.helpers.UserSession;
import com.norravia.common.parameter.ParamFieldsControllerHelper;
import com.norravia.common.search.Search;
import com.norravia.common.tracker.TouchPointTrackerData;
import com.norravia.common.util.Tracker;
import com.norravia.homefeed.ads.HomeFeedAdsPagingSource;
import com.norravia.listing.ViewTypeManager;
import com.norravia.listing.observed.ObservedAdsManager;
import com.norravia.listing.observed.ObservedSearchesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.velvolin.data.ParametersController;
import pl.velvolin.data.bus.CurrentAdsController;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HomeFeedViewModel_Factory implements Factory<HomeFeedViewModel> {
  /**
   * The provider fields are declared in the same order as the constructor parameters, and that
   * order carries through get() and newInstance().
   */
  private final Provider<UserSession> userSessionProvider;

  private final Provider<ExperimentHelper> experimentHelperProvider;

  private final Provider<CurrentAdsController> currentAdsControllerProvider;

  private final Provider<ObservedAdsManager> observedAdsManagerProvider;

  /**
   * Unlike every other field, this one is never called here; get() forwards the provider object
   * itself.
   */
  private final Provider<HomeFeedAdsPagingSource> pagingSourceFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<CategoriesProvider> categoriesProvider;

  private final Provider<ParamFieldsControllerHelper> paramFieldsControllerHelperProvider;

  private final Provider<ParametersController> parametersControllerProvider;

  private final Provider<Search> searchProvider;

  private final Provider<ViewTypeManager> viewTypeManagerProvider;

  private final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  private final Provider<BtrLoaderForAdListsUseCase> btrLoaderProvider;

  /**
   * The provider yields a boxed Boolean, but newInstance takes a primitive boolean, so a null from
   * this provider would throw NullPointerException on unboxing inside get().
   */
  private final Provider<Boolean> deliveryAvailableProvider;

  private final Provider<ObservedSearchesManager> observedSearchesManagerProvider;

  private final Provider<TouchPointTrackerData> touchPointTrackerDataProvider;

  /**
   * Keeps references only, with no calls to get(), so building the factory does not resolve any
   * dependency.
   */
  public HomeFeedViewModel_Factory(Provider<UserSession> userSessionProvider,
      Provider<ExperimentHelper> experimentHelperProvider,
      Provider<CurrentAdsController> currentAdsControllerProvider,
      Provider<ObservedAdsManager> observedAdsManagerProvider,
      Provider<HomeFeedAdsPagingSource> pagingSourceFactoryProvider, Provider<Tracker> trackerProvider,
      Provider<CategoriesProvider> categoriesProvider,
      Provider<ParamFieldsControllerHelper> paramFieldsControllerHelperProvider,
      Provider<ParametersController> parametersControllerProvider, Provider<Search> searchProvider,
      Provider<ViewTypeManager> viewTypeManagerProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<BtrLoaderForAdListsUseCase> btrLoaderProvider,
      Provider<Boolean> deliveryAvailableProvider,
      Provider<ObservedSearchesManager> observedSearchesManagerProvider,
      Provider<TouchPointTrackerData> touchPointTrackerDataProvider) {
    this.userSessionProvider = userSessionProvider;
    this.experimentHelperProvider = experimentHelperProvider;
    this.currentAdsControllerProvider = currentAdsControllerProvider;
    this.observedAdsManagerProvider = observedAdsManagerProvider;
    this.pagingSourceFactoryProvider = pagingSourceFactoryProvider;
    this.trackerProvider = trackerProvider;
    this.categoriesProvider = categoriesProvider;
    this.paramFieldsControllerHelperProvider = paramFieldsControllerHelperProvider;
    this.parametersControllerProvider = parametersControllerProvider;
    this.searchProvider = searchProvider;
    this.viewTypeManagerProvider = viewTypeManagerProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.btrLoaderProvider = btrLoaderProvider;
    this.deliveryAvailableProvider = deliveryAvailableProvider;
    this.observedSearchesManagerProvider = observedSearchesManagerProvider;
    this.touchPointTrackerDataProvider = touchPointTrackerDataProvider;
  }

  @Override
  public HomeFeedViewModel get() {
    // Each call builds a new view model. Providers are resolved left to right, from userSession
    // through touchPointTrackerData. If one throws, creation stops, and the providers after it are
    // never called. The paging-source argument is passed as a Provider, so no paging source is
    // created at this point.
    return newInstance(userSessionProvider.get(), experimentHelperProvider.get(), currentAdsControllerProvider.get(), observedAdsManagerProvider.get(), pagingSourceFactoryProvider, trackerProvider.get(), categoriesProvider.get(), paramFieldsControllerHelperProvider.get(), parametersControllerProvider.get(), searchProvider.get(), viewTypeManagerProvider.get(), locationPermissionHelperProvider.get(), btrLoaderProvider.get(), deliveryAvailableProvider.get(), observedSearchesManagerProvider.get(), touchPointTrackerDataProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking providers in the same order as the fields.
   */
  public static HomeFeedViewModel_Factory create(Provider<UserSession> userSessionProvider,
      Provider<ExperimentHelper> experimentHelperProvider,
      Provider<CurrentAdsController> currentAdsControllerProvider,
      Provider<ObservedAdsManager> observedAdsManagerProvider,
      Provider<HomeFeedAdsPagingSource> pagingSourceFactoryProvider,
      Provider<Tracker> trackerProvider, Provider<CategoriesProvider> categoriesProvider,
      Provider<ParamFieldsControllerHelper> paramFieldsControllerHelperProvider,
      Provider<ParametersController> parametersControllerProvider,
      Provider<Search> searchProvider, Provider<ViewTypeManager> viewTypeManagerProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<BtrLoaderForAdListsUseCase> btrLoaderProvider,
      Provider<Boolean> deliveryAvailableProvider,
      Provider<ObservedSearchesManager> observedSearchesManagerProvider,
      Provider<TouchPointTrackerData> touchPointTrackerDataProvider) {
    return new HomeFeedViewModel_Factory(userSessionProvider, experimentHelperProvider, currentAdsControllerProvider, observedAdsManagerProvider, pagingSourceFactoryProvider, trackerProvider, categoriesProvider, paramFieldsControllerHelperProvider, parametersControllerProvider, searchProvider, viewTypeManagerProvider, locationPermissionHelperProvider, btrLoaderProvider, deliveryAvailableProvider, observedSearchesManagerProvider, touchPointTrackerDataProvider);
  }

  /**
   * The paging source is the only Provider-typed parameter; every other argument must already be
   * resolved, and deliveryAvailable arrives as a primitive. The arguments pass to the
   * HomeFeedViewModel constructor in the same order, so any reordering there must be mirrored in
   * this method and in get().
   */
  public static HomeFeedViewModel newInstance(UserSession userSession,
      ExperimentHelper experimentHelper, CurrentAdsController currentAdsController,
      ObservedAdsManager observedAdsManager,
      Provider<HomeFeedAdsPagingSource> pagingSourceFactory, Tracker tracker,
      CategoriesProvider categoriesProvider,
      ParamFieldsControllerHelper paramFieldsControllerHelper,
      ParametersController parametersController, Search search, ViewTypeManager viewTypeManager,
      LocationPermissionHelper locationPermissionHelper, BtrLoaderForAdListsUseCase btrLoader,
      boolean deliveryAvailable, ObservedSearchesManager observedSearchesManager,
      TouchPointTrackerData touchPointTrackerData) {
    return new HomeFeedViewModel(userSession, experimentHelper, currentAdsController, observedAdsManager, pagingSourceFactory, tracker, categoriesProvider, paramFieldsControllerHelper, parametersController, search, viewTypeManager, locationPermissionHelper, btrLoader, deliveryAvailable, observedSearchesManager, touchPointTrackerData);
  }
}
