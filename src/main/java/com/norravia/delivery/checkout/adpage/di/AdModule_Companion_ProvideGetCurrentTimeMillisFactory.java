/*
 * Supplies GetCurrentTimeMillis by calling AdModule.Companion.provideGetCurrentTimeMillis, either
 * through get() or through the static method. The factory has no state, so one shared instance
 * serves all callers.
 */
package com.norravia.delivery.checkout.adpage.di;

import com.norravia.delivery.checkout.adpage.tracking.GetCurrentTimeMillis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AdModule_Companion_ProvideGetCurrentTimeMillisFactory implements Factory<GetCurrentTimeMillis> {
  @Override
  public GetCurrentTimeMillis get() {
    return provideGetCurrentTimeMillis();
  }

  public static AdModule_Companion_ProvideGetCurrentTimeMillisFactory create() {
    // The holder class, and with it the instance, is created on first use. JVM class
    // initialisation makes that race-free without a lock.
    return InstanceHolder.INSTANCE;
  }

  public static GetCurrentTimeMillis provideGetCurrentTimeMillis() {
    // If the module method returns null, the call fails here with a NullPointerException instead
    // of handing null to the injected class.
    return Preconditions.checkNotNullFromProvides(AdModule.Companion.provideGetCurrentTimeMillis());
  }

  private static final class InstanceHolder {
    private static final AdModule_Companion_ProvideGetCurrentTimeMillisFactory INSTANCE = new AdModule_Companion_ProvideGetCurrentTimeMillisFactory();
  }
}
