/*
 * Turns UserProfileBasicDataViewModel_HiltModules.KeyModule.provide into a Factory<Boolean> under
 * the HiltViewModelMap.KeySet qualifier. It holds no fields, so create returns one shared
 * instance, and get simply boxes what provide reports.
 */
package com.norravia.useraccounts.profile.user.overview.basic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserProfileBasicDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserProfileBasicDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This static entry point lets callers read the value without any factory instance, and get
   * routes through it.
   */
  public static boolean provide() {
    return UserProfileBasicDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UserProfileBasicDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileBasicDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
