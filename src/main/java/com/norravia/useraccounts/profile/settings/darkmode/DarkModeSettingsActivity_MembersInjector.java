/*
 * Fills DarkModeSettingsActivity's preferences field with the SharedPreferences bound under the
 * name main_preferences, fetched from the provider each time injectMembers runs.
 */
package com.norravia.useraccounts.profile.settings.darkmode;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Named;
import javax.inject.Provider;

/**
 * Lists Named as the qualifier in use, matching the annotation on the setter below.
 */
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class DarkModeSettingsActivity_MembersInjector implements MembersInjector<DarkModeSettingsActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  public DarkModeSettingsActivity_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DarkModeSettingsActivity> create(Provider<SharedPreferences> preferencesProvider) {
    return new DarkModeSettingsActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(DarkModeSettingsActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  // A SharedPreferences binding must exist under this exact name for the provider to be supplied;
  // an unqualified or differently named binding does not match.
  @InjectedFieldSignature("com.norravia.useraccounts.profile.settings.darkmode.DarkModeSettingsActivity.preferences")
  @Named("main_preferences")
  public static void injectPreferences(DarkModeSettingsActivity instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
