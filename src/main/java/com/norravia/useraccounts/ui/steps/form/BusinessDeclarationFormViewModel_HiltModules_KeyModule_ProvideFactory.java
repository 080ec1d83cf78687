/*
 * Feeds the form step view model's KeyModule.provide() boolean to Hilt as a Boolean under the
 * HiltViewModelMap.KeySet qualifier, through one field-less factory instance shared by every
 * caller of create().
 */
package com.norravia.useraccounts.ui.steps.form;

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
public final class BusinessDeclarationFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxing happens on every call because provide() returns a primitive while Factory<Boolean>
    // requires an object.
    return provide();
  }

  public static BusinessDeclarationFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessDeclarationFormViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BusinessDeclarationFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessDeclarationFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
