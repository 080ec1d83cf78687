/*
 * Supplies the boolean from ServicePointDetailsViewModelImpl_HiltModules.KeyModule.provide, under
 * the HiltViewModelMap.KeySet qualifier, so the details view model's key is part of the key set.
 * get simply delegates to the static provide, and since nothing is stored, one instance is shared
 * by every request.
 */
package com.norravia.delivery.rebuild.geolocation.map.details;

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
public final class ServicePointDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ServicePointDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Always the same object; InstanceHolder builds it once on first load of that nested class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ServicePointDetailsViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ServicePointDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ServicePointDetailsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
