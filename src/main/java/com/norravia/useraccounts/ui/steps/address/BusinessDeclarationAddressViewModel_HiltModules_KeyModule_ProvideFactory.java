/*
 * Supplies the Boolean bound under Hilt's HiltViewModelMap.KeySet qualifier for the address step's
 * view model by delegating to KeyModule.provide(). One stateless shared instance serves every
 * request, so no call order matters.
 */
package com.norravia.useraccounts.ui.steps.address;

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
public final class BusinessDeclarationAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide() into the Boolean that Factory<Boolean> must return.
    // Nothing is cached, so each get() calls the module again.
    return provide();
  }

  public static BusinessDeclarationAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessDeclarationAddressViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BusinessDeclarationAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessDeclarationAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
