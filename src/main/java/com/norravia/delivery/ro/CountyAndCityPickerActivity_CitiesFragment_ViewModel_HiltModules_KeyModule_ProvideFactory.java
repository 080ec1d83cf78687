/*
 * Supplies the constant from
 * CountyAndCityPickerActivity_CitiesFragment_ViewModel_HiltModules.KeyModule.provide, under the
 * HiltViewModelMap.KeySet qualifier, so the cities fragment's view-model key is present. get
 * delegates to the static provide, and one stateless instance is shared by every caller.
 */
package com.norravia.delivery.ro;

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
public final class CountyAndCityPickerActivity_CitiesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CountyAndCityPickerActivity_CitiesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder creates this single instance when it is first loaded, and every call returns
    // it.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CountyAndCityPickerActivity_CitiesFragment_ViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CountyAndCityPickerActivity_CitiesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountyAndCityPickerActivity_CitiesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
