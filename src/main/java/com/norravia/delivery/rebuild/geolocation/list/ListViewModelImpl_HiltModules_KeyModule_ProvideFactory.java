/*
 * Supplies the boolean that ListViewModelImpl_HiltModules.KeyModule.provide returns, under the
 * HiltViewModelMap.KeySet qualifier, so the view model's class key can enter the key set. It works
 * through the Factory interface or as a plain static call, and one shared instance serves every
 * caller because the factory holds no state.
 */
package com.norravia.delivery.rebuild.geolocation.list;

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
public final class ListViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // Each call returns the same instance, which is built only when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ListViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
