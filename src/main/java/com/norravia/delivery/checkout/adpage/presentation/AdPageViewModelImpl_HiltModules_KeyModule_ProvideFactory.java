/*
 * Supplies the Boolean bound under Hilt's view-model key-set qualifier for the ad page view model.
 * The value comes from AdPageViewModelImpl_HiltModules.KeyModule.provide() on every call.
 */
package com.norravia.delivery.checkout.adpage.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AdPageViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive from provide() is autoboxed to satisfy Factory<Boolean>.
    return provide();
  }

  public static AdPageViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so every create() returns the single lazily built holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdPageViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AdPageViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdPageViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
