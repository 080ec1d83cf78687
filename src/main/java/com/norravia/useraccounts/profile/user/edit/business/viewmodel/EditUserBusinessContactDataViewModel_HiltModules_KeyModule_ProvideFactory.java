/*
 * Exposes the Boolean returned by
 * EditUserBusinessContactDataViewModel_HiltModules.KeyModule.provide as a Factory bound under the
 * HiltViewModelMap.KeySet qualifier. The factory keeps no state, so the one instance from create
 * serves every caller.
 */
package com.norravia.useraccounts.profile.user.edit.business.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditUserBusinessContactDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * get autoboxes the primitive from provide, and each call asks KeyModule again instead of
   * reusing an earlier answer.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditUserBusinessContactDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditUserBusinessContactDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EditUserBusinessContactDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUserBusinessContactDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
