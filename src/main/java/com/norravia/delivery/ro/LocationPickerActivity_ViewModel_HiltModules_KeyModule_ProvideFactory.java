/*
 * Exposes KeyModule's constant true as a Factory<Boolean> for the key-set entry of
 * LocationPickerActivity.ViewModel. The factory holds no state, so create returns one shared
 * instance from InstanceHolder. The JVM initializes that instance lazily, and only once, on first
 * access. get boxes the result of provide, which forwards to KeyModule.provide.
 */
package com.norravia.delivery.ro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationPickerActivity_ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationPickerActivity_ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationPickerActivity_ViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LocationPickerActivity_ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationPickerActivity_ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
