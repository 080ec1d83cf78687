/*
 * Supplies the boolean from PointPickerTextSearchViewModel_HiltModules.KeyModule.provide, under
 * the HiltViewModelMap.KeySet qualifier, to register that view model's class key. Callers may use
 * get through the Factory interface or the static provide, and both give the same value from one
 * shared, stateless instance.
 */
package com.norravia.delivery.rebuild.text;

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
public final class PointPickerTextSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PointPickerTextSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single instance that InstanceHolder creates on first class load.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PointPickerTextSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PointPickerTextSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointPickerTextSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
