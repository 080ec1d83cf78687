/*
 * Fills SettingsActivity's tracker and userProfileActivityContract fields. injectMembers fetches
 * one value from each provider and passes it to the matching static setter, tracker first, then
 * the contract.
 */
package com.norravia.useraccounts.profile.settings;

import com.norravia.common.util.Tracker;
import com.norravia.useraccounts.profile.user.OpenUserProfileActivityContract;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Each provider is asked anew on every injectMembers call, so the scope of its binding decides
   * whether activities share an instance.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<OpenUserProfileActivityContract> userProfileActivityContractProvider;

  public SettingsActivity_MembersInjector(Provider<Tracker> trackerProvider, Provider<OpenUserProfileActivityContract> userProfileActivityContractProvider) {
    this.trackerProvider = trackerProvider;
    this.userProfileActivityContractProvider = userProfileActivityContractProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<Tracker> trackerProvider, Provider<OpenUserProfileActivityContract> userProfileActivityContractProvider) {
    return new SettingsActivity_MembersInjector(trackerProvider, userProfileActivityContractProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Neither setter reads the other field, so the order of these two calls does not change the
    // result.
    injectTracker(instance, trackerProvider.get());
    injectUserProfileActivityContract(instance, userProfileActivityContractProvider.get());
  }

  /**
   * The signature names the Kotlin property, whose lateinit backing field is visible enough for
   * the direct writes below.
   */
  @InjectedFieldSignature("com.norravia.useraccounts.profile.settings.SettingsActivity.tracker")
  public static void injectTracker(SettingsActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("com.norravia.useraccounts.profile.settings.SettingsActivity.userProfileActivityContract")
  public static void injectUserProfileActivityContract(SettingsActivity instance, OpenUserProfileActivityContract userProfileActivityContract) {
    instance.userProfileActivityContract = userProfileActivityContract;
  }
}
