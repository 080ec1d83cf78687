/*
 * Supplies the boolean that MapViewModelImpl_HiltModules.KeyModule.provide returns, under the
 * HiltViewModelMap.KeySet qualifier, as a key-set entry for the map view model. The value can come
 * through get or the static provide, and one stateless instance is shared by every caller.
 */
package com.norravia.delivery.rebuild.geolocation.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "removal"
})
public final class MapViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy holder idiom: the single instance is created when InstanceHolder is first touched, with
    // no locking needed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MapViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
