/*
 * Supplies a single Boolean for a binding qualified by HiltViewModelMap.KeySet, taking the value
 * from EditUserBasicDataViewModel_HiltModules.KeyModule.provide. get boxes that primitive result,
 * and create hands out one shared instance.
 */
package com.norravia.useraccounts.profile.user.edit.basic;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EditUserBasicDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditUserBasicDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditUserBasicDataViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the shared instance until create first reads it, and JVM
   * class initialization makes that one-time construction thread-safe.
   */
  private static final class InstanceHolder {
    private static final EditUserBasicDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditUserBasicDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
