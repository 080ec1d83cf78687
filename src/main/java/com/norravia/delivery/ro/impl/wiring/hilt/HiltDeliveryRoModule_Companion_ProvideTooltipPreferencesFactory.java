/*
 * Supplies a SharedPreferences instance by passing a Context from its provider to
 * HiltDeliveryRoModule.Companion.provideTooltipPreferences. The metadata lists the Named and
 * ApplicationContext qualifiers that separate this binding and its context input from others of
 * the same types.
 */
package com.norravia.delivery.ro.impl.wiring.hilt;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class HiltDeliveryRoModule_Companion_ProvideTooltipPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public HiltDeliveryRoModule_Companion_ProvideTooltipPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is fetched on each get, so every call runs the module method again.
    return provideTooltipPreferences(contextProvider.get());
  }

  public static HiltDeliveryRoModule_Companion_ProvideTooltipPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new HiltDeliveryRoModule_Companion_ProvideTooltipPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideTooltipPreferences(Context context) {
    // If the module method returns null, a NullPointerException is thrown instead of returning
    // null preferences.
    return Preconditions.checkNotNullFromProvides(HiltDeliveryRoModule.Companion.provideTooltipPreferences(context));
  }
}
