/*
 * Fills the five injected fields of TransactionDetailsActivity. injectMembers takes one value from
 * each Provider stored at construction and passes it to a static setter per field, which assigns
 * the field directly; those fields therefore cannot be private. The tooltip preferences setter
 * carries the "tooltip_preferences" name qualifier, so it receives that named SharedPreferences
 * binding rather than an unqualified one. create is a static factory that takes the same arguments
 * as the constructor.
 */
package com.norravia.delivery.ro.transactions.details;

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

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionDetailsActivity_MembersInjector implements MembersInjector<TransactionDetailsActivity> {
  // Providers are stored rather than instances, so get() runs on every injection and the binding's
  // own scope decides whether instances are shared.
  private final Provider<ExperimentHelper> experimentHelperProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<FlagControl> flagControlProvider;

  private final Provider<SellerConfirmationLauncherApi> sellerConfirmationLauncherApiProvider;

  private final Provider<SharedPreferences> tooltipPreferencesProvider;

  public TransactionDetailsActivity_MembersInjector(
      Provider<ExperimentHelper> experimentHelperProvider, Provider<Tracker> trackerProvider,
      Provider<FlagControl> flagControlProvider,
      Provider<SellerConfirmationLauncherApi> sellerConfirmationLauncherApiProvider,
      Provider<SharedPreferences> tooltipPreferencesProvider) {
    this.experimentHelperProvider = experimentHelperProvider;
    this.trackerProvider = trackerProvider;
    this.flagControlProvider = flagControlProvider;
    this.sellerConfirmationLauncherApiProvider = sellerConfirmationLauncherApiProvider;
    this.tooltipPreferencesProvider = tooltipPreferencesProvider;
  }

  // Arguments go to the constructor in the same order, so callers must keep the parameter
  // positions aligned.
  public static MembersInjector<TransactionDetailsActivity> create(
      Provider<ExperimentHelper> experimentHelperProvider, Provider<Tracker> trackerProvider,
      Provider<FlagControl> flagControlProvider,
      Provider<SellerConfirmationLauncherApi> sellerConfirmationLauncherApiProvider,
      Provider<SharedPreferences> tooltipPreferencesProvider) {
    return new TransactionDetailsActivity_MembersInjector(experimentHelperProvider, trackerProvider, flagControlProvider, sellerConfirmationLauncherApiProvider, tooltipPreferencesProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsActivity instance) {
    // Fields are assigned in this order, one after another. If a provider's get() throws, the
    // fields after it stay unassigned while the earlier ones keep their values.
    injectExperimentHelper(instance, experimentHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectFlagControl(instance, flagControlProvider.get());
    injectSellerConfirmationLauncherApi(instance, sellerConfirmationLauncherApiProvider.get());
    injectTooltipPreferences(instance, tooltipPreferencesProvider.get());
  }

  @InjectedFieldSignature("com.norravia.delivery.ro.transactions.details.TransactionDetailsActivity.experimentHelper")
  public static void injectExperimentHelper(TransactionDetailsActivity instance,
      ExperimentHelper experimentHelper) {
    // A plain field write, so the activity field must be visible from this package.
    instance.experimentHelper = experimentHelper;
  }

  @InjectedFieldSignature("com.norravia.delivery.ro.transactions.details.TransactionDetailsActivity.tracker")
  public static void injectTracker(TransactionDetailsActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.norravia.delivery.ro.transactions.details.TransactionDetailsActivity.flagControl")
  public static void injectFlagControl(TransactionDetailsActivity instance, FlagControl flagControl) {
    instance.flagControl = flagControl;
  }

  @InjectedFieldSignature("com.norravia.delivery.ro.transactions.details.TransactionDetailsActivity.sellerConfirmationLauncherApi")
  public static void injectSellerConfirmationLauncherApi(TransactionDetailsActivity instance,
      SellerConfirmationLauncherApi sellerConfirmationLauncherApi) {
    instance.sellerConfirmationLauncherApi = sellerConfirmationLauncherApi;
  }

  // The qualifier here tells the graph which SharedPreferences binding to use. Without it, an
  // unqualified SharedPreferences binding would be requested instead.
  @InjectedFieldSignature("com.norravia.delivery.ro.transactions.details.TransactionDetailsActivity.tooltipPreferences")
  @Named("tooltip_preferences")
  public static void injectTooltipPreferences(TransactionDetailsActivity instance,
      SharedPreferences tooltipPreferences) {
    instance.tooltipPreferences = tooltipPreferences;
  }
}
