/*
 * Exposes the confirmation view model's KeyModule boolean as a Factory<Boolean> qualified with
 * HiltViewModelMap.KeySet, so Hilt can register the view model's key. Both get() and the static
 * provide() go straight to KeyModule.provide().
 */
package com.norravia.useraccounts.ui.steps.confirmation;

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
public final class BusinessDeclarationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessDeclarationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the single instance from the holder class, which the JVM initializes once on first
    // access, so repeated create() calls never allocate.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessDeclarationConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BusinessDeclarationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessDeclarationConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
