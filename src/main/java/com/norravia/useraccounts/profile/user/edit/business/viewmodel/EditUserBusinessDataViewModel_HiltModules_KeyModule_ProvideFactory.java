/*
 * Wraps EditUserBusinessDataViewModel_HiltModules.KeyModule.provide in a stateless
 * Factory<Boolean> tagged with the HiltViewModelMap.KeySet qualifier. Callers can use the static
 * provide directly, or fetch the shared instance from create and call get, which returns the same
 * value boxed.
 */
package com.norravia.useraccounts.profile.user.edit.business.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditUserBusinessDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditUserBusinessDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditUserBusinessDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on the first access to InstanceHolder, so loading the outer class alone creates
     * nothing.
     */
    private static final EditUserBusinessDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUserBusinessDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
