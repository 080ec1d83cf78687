/*
 * Exposes BusinessDeclarationViewModel_HiltModules.KeyModule.provide as a stateless
 * Factory<Boolean> bound under the HiltViewModelMap.KeySet qualifier. create returns one shared
 * instance, built only when the nested holder class is first touched.
 */
package com.norravia.useraccounts.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BusinessDeclarationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provide on each call, and this factory caches no value between calls.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessDeclarationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessDeclarationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BusinessDeclarationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessDeclarationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
