/*
 * Builds CheckoutInputScreenViewModel from nine dependencies. The factory keeps one Provider per
 * constructor parameter. On every get(), it asks each provider for a value and passes the values,
 * in constructor order, to newInstance, which calls the constructor directly. create() is the
 * static way to build the factory, and newInstance can be used on its own when the values are
 * already at hand.
 */
package com.norravia.delivery.checkout.inputpage;

import androidx.lifecycle.SavedStateHandle;

import com.norravia.common.monitoring.PerformanceMonitoringCache;
import com.norravia.common.util.BugTrackerInterface;
import com.norravia.delivery.checkout.inputpage.api.CheckoutOrderApi;
import com.norravia.delivery.checkout.inputpage.domain.GetSectionScreenStateUsecase;
import com.norravia.delivery.sectionflow.PriceFormatter;
import com.norravia.delivery.sectionflow.SectionInfoProvider;
import com.norravia.delivery.sectionflow.price.PriceLineItemResponseMapper;
import com.norravia.delivery.sectionflow.tracking.TrackingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.norravia.delivery.checkout.Checkout")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CheckoutInputScreenViewModel_Factory implements Factory<CheckoutInputScreenViewModel> {
  // Providers are stored rather than values, so dependencies are resolved at each get(). Whether
  // two view models share an instance depends on each provider's own scope.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CheckoutOrderApi> orderApiProvider;

  private final Provider<GetSectionScreenStateUsecase> getSectionScreenStateUsecaseProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<PerformanceMonitoringCache> monitoringProvider;

  private final Provider<BugTrackerInterface> bugTrackerProvider;

  private final Provider<SectionInfoProvider> sectionInfoProvider;

  private final Provider<PriceLineItemResponseMapper> priceLineItemResponseMapperProvider;

  // Only stores the providers; nothing is resolved until get() is called.
  public CheckoutInputScreenViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckoutOrderApi> orderApiProvider,
      Provider<GetSectionScreenStateUsecase> getSectionScreenStateUsecaseProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<PerformanceMonitoringCache> monitoringProvider,
      Provider<BugTrackerInterface> bugTrackerProvider,
      Provider<SectionInfoProvider> sectionInfoProvider,
      Provider<PriceLineItemResponseMapper> priceLineItemResponseMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.orderApiProvider = orderApiProvider;
    this.getSectionScreenStateUsecaseProvider = getSectionScreenStateUsecaseProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.monitoringProvider = monitoringProvider;
    this.bugTrackerProvider = bugTrackerProvider;
    this.sectionInfoProvider = sectionInfoProvider;
    this.priceLineItemResponseMapperProvider = priceLineItemResponseMapperProvider;
  }

  @Override
  public CheckoutInputScreenViewModel get() {
    // Each call builds a new view model, reading the providers left to right. For example, two
    // get() calls call savedStateHandleProvider.get() twice and yield two distinct view models. If
    // any provider throws, no view model is created and the exception reaches the caller.
    return newInstance(savedStateHandleProvider.get(), orderApiProvider.get(), getSectionScreenStateUsecaseProvider.get(), priceFormatterProvider.get(), trackingHelperProvider.get(), monitoringProvider.get(), bugTrackerProvider.get(), sectionInfoProvider.get(), priceLineItemResponseMapperProvider.get());
  }

  public static CheckoutInputScreenViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckoutOrderApi> orderApiProvider,
      Provider<GetSectionScreenStateUsecase> getSectionScreenStateUsecaseProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<PerformanceMonitoringCache> monitoringProvider,
      Provider<BugTrackerInterface> bugTrackerProvider,
      Provider<SectionInfoProvider> sectionInfoProvider,
      Provider<PriceLineItemResponseMapper> priceLineItemResponseMapperProvider) {
    // Equivalent to the public constructor and takes the same nine providers in the same order.
    return new CheckoutInputScreenViewModel_Factory(savedStateHandleProvider, orderApiProvider, getSectionScreenStateUsecaseProvider, priceFormatterProvider, trackingHelperProvider, monitoringProvider, bugTrackerProvider, sectionInfoProvider, priceLineItemResponseMapperProvider);
  }

  public static CheckoutInputScreenViewModel newInstance(SavedStateHandle savedStateHandle,
      CheckoutOrderApi orderApi, GetSectionScreenStateUsecase getSectionScreenStateUsecase,
      PriceFormatter priceFormatter, TrackingHelper trackingHelper,
      PerformanceMonitoringCache monitoring, BugTrackerInterface bugTracker,
      SectionInfoProvider sectionInfoProvider,
      PriceLineItemResponseMapper priceLineItemResponseMapper) {
    // Arguments go straight to the constructor in its own order, with no null checks at this
    // level.
    return new CheckoutInputScreenViewModel(savedStateHandle, orderApi, getSectionScreenStateUsecase, priceFormatter, trackingHelper, monitoring, bugTracker, sectionInfoProvider, priceLineItemResponseMapper);
  }
}
