/*
 * Builds SafetyPackageModalBottomSheetViewModel for Dagger from three providers. get() asks each
 * provider for its value, in the order legal doc, tracker, experiment helper, and passes them to
 * newInstance. create() wraps the providers into a factory for the component to hold.
 */
package com.norravia.delivery.safeDeal.ui.safetyPackage;

import com.norravia.common.core.helpers.ExperimentHelper;
import com.norravia.common.util.Tracker;
import com.norravia.delivery.SafeDealLegalDocProvider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafetyPackageModalBottomSheetViewModel_Factory implements Factory<SafetyPackageModalBottomSheetViewModel> {
  // The fields hold providers rather than instances, so the dependencies are resolved when get()
  // runs and not when the factory is built.
  private final Provider<SafeDealLegalDocProvider> safeDealLegalDocProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ExperimentHelper> experimentHelperProvider;

  public SafetyPackageModalBottomSheetViewModel_Factory(
      Provider<SafeDealLegalDocProvider> safeDealLegalDocProvider, Provider<Tracker> trackerProvider,
      Provider<ExperimentHelper> experimentHelperProvider) {
    this.safeDealLegalDocProvider = safeDealLegalDocProvider;
    this.trackerProvider = trackerProvider;
    this.experimentHelperProvider = experimentHelperProvider;
  }

  @Override
  public SafetyPackageModalBottomSheetViewModel get() {
    // Nothing is cached, so every call constructs a new view model from whatever the providers
    // return at that moment.
    return newInstance(safeDealLegalDocProvider.get(), trackerProvider.get(), experimentHelperProvider.get());
  }

  public static SafetyPackageModalBottomSheetViewModel_Factory create(
      Provider<SafeDealLegalDocProvider> safeDealLegalDocProvider, Provider<Tracker> trackerProvider,
      Provider<ExperimentHelper> experimentHelperProvider) {
    return new SafetyPackageModalBottomSheetViewModel_Factory(safeDealLegalDocProvider, trackerProvider, experimentHelperProvider);
  }

  // Lets a caller that already holds the three dependencies build the view model without going
  // through any providers.
  public static SafetyPackageModalBottomSheetViewModel newInstance(
      SafeDealLegalDocProvider safeDealLegalDocProvider, Tracker tracker,
      ExperimentHelper experimentHelper) {
    return new SafetyPackageModalBottomSheetViewModel(safeDealLegalDocProvider, tracker, experimentHelper);
  }
}
