/*
 * Supplies to Dagger, through its Factory interface, the Boolean that
 * AdsFilteringViewModel_HiltModules.KeyModule.provide() returns, under the HiltViewModelMap.KeySet
 * qualifier. create() always returns the one stateless INSTANCE, and get() boxes provide()'s
 * result.
 */
package com.norravia.listing.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdsFilteringViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdsFilteringViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdsFilteringViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder builds INSTANCE only when create() first touches it, by the JVM's rules for
  // class initialization.
  private static final class InstanceHolder {
    private static final AdsFilteringViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdsFilteringViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
