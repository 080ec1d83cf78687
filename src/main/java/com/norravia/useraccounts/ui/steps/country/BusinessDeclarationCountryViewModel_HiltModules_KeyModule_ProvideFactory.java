/*
 * Serves the country step's view-model key flag: get() boxes the boolean that KeyModule.provide()
 * returns, and create() hands back a single shared instance. Hilt reads the result through the
 * HiltViewModelMap.KeySet qualifier.
 */
package com.norravia.useraccounts.ui.steps.country;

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
    "KotlinInternalInJava"
})
public final class BusinessDeclarationCountryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessDeclarationCountryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessDeclarationCountryViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers building the instance until create() first touches it. Class
  // initialization runs once, so every later call gets the same object.
  private static final class InstanceHolder {
    private static final BusinessDeclarationCountryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessDeclarationCountryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
