/*
 * Provides the contact-details view model's boolean from KeyModule.provide() as a Boolean under
 * the HiltViewModelMap.KeySet qualifier. The factory holds no fields, so one shared instance from
 * a lazily loaded holder serves all callers.
 */
package com.norravia.useraccounts.ui.steps.contact;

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
public final class BusinessDeclarationContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Each call reaches KeyModule.provide() afresh and autoboxes its result; nothing is stored in
    // the factory.
    return provide();
  }

  public static BusinessDeclarationContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessDeclarationContactDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BusinessDeclarationContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessDeclarationContactDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
