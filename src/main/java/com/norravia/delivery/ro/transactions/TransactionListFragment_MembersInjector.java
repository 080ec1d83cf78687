/*
 * Fills five fields of a TransactionListFragment: an experiment helper, flag control, the
 * seller-confirmation launcher, tooltip preferences and a tracker. The constructor and create
 * store one provider per field. injectMembers pulls a value from each provider and passes it to
 * the matching static inject method, which assigns the field directly. The static methods also let
 * any single field be set on its own.
 */
package com.norravia.delivery.ro.transactions;

import android.content.SharedPreferences;

import com.norravia.common.core.helpers.ExperimentHelper;
import com.norravia.common.util.Tracker;
import com.norravia.delivery.flagcontrol.FlagControl;
import com.norravia.delivery.sellerconfirmation.pub.SellerConfirmationLauncherApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionListFragment_MembersInjector implements MembersInjector<TransactionListFragment> {
  private final Provider<ExperimentHelper> experimentHelperProvider;

  private final Provider<FlagControl> flagControlProvider;

  private final Provider<SellerConfirmationLauncherApi> sellerConfirmationLauncherApiProvider;

  // This provider carries the SharedPreferences bound under the name tooltip_preferences, not an
  // unqualified SharedPreferences, as required by the @Named qualifier on
  // injectTooltipPreferences.
  private final Provider<SharedPreferences> tooltipPreferencesProvider;

  private final Provider<Tracker> trackerProvider;

  // The parameter order matches create, and each provider must land in the field of its own type.
  // If two providers of the same type were swapped, the compiler would not catch it, although here
  // all five types differ.
  public TransactionListFragment_MembersInjector(Provider<ExperimentHelper> experimentHelperProvider,
      Provider<FlagControl> flagControlProvider,
      Provider<SellerConfirmationLauncherApi> sellerConfirmationLauncherApiProvider,
      Provider<SharedPreferences> tooltipPreferencesProvider, Provider<Tracker> trackerProvider) {
    this.experimentHelperProvider = experimentHelperProvider;
    this.flagControlProvider = flagControlProvider;
    this.sellerConfirmationLauncherApiProvider = sellerConfirmationLauncherApiProvider;
    this.tooltipPreferencesProvider = tooltipPreferencesProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<TransactionListFragment> create(
      Provider<ExperimentHelper> experimentHelperProvider,
      Provider<FlagControl> flagControlProvider,
      Provider<SellerConfirmationLauncherApi> sellerConfirmationLauncherApiProvider,
      Provider<SharedPreferences> tooltipPreferencesProvider, Provider<Tracker> trackerProvider) {
    return new TransactionListFragment_MembersInjector(experimentHelperProvider, flagControlProvider, sellerConfirmationLauncherApiProvider, tooltipPreferencesProvider, trackerProvider);
  }

  @Override
  public void injectMembers(TransactionListFragment instance) {
    // Fields are set in a fixed order, and each provider is queried once per call. If a provider
    // throws, the fields before it are already assigned and the fields after it stay unset.
    injectExperimentHelper(instance, experimentHelperProvider.get());
    injectFlagControl(instance, flagControlProvider.get());
    injectSellerConfirmationLauncherApi(instance, sellerConfirmationLauncherApiProvider.get());
    injectTooltipPreferences(instance, tooltipPreferencesProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.norravia.delivery.ro.transactions.TransactionListFragment.experimentHelper")
  public static void injectExperimentHelper(TransactionListFragment instance,
      ExperimentHelper experimentHelper) {
    instance.experimentHelper = experimentHelper;
  }

  @InjectedFieldSignature("com.norravia.delivery.ro.transactions.TransactionListFragment.flagControl")
  public static void injectFlagControl(TransactionListFragment instance, FlagControl flagControl) {
    instance.flagControl = flagControl;
  }

  @InjectedFieldSignature("com.norravia.delivery.ro.transactions.TransactionListFragment.sellerConfirmationLauncherApi")
  public static void injectSellerConfirmationLauncherApi(TransactionListFragment instance,
      SellerConfirmationLauncherApi sellerConfirmationLauncherApi) {
    instance.sellerConfirmationLauncherApi = sellerConfirmationLauncherApi;
  }

  @InjectedFieldSignature("com.norravia.delivery.ro.transactions.TransactionListFragment.tooltipPreferences")
  @Named("tooltip_preferences")
  public static void injectTooltipPreferences(TransactionListFragment instance,
      SharedPreferences tooltipPreferences) {
    // The field is assigned directly, so it must be visible from this package and cannot be
    // private.
    instance.tooltipPreferences = tooltipPreferences;
  }

  @InjectedFieldSignature("com.norravia.delivery.ro.transactions.TransactionListFragment.tracker")
  public static void injectTracker(TransactionListFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
