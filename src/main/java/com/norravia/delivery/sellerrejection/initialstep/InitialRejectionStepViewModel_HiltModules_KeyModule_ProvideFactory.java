/*
 * Supplies the Boolean key-set entry for the initial rejection step by forwarding to its key
 * module, using a single shared factory that keeps no state.
 */
package com.norravia.delivery.sellerrejection.initialstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InitialRejectionStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Autoboxes whatever provide() returns; no value is cached between calls.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Repeated calls return the same object, built by the holder class when it is first loaded.
   */
  public static InitialRejectionStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callers may invoke this directly instead of going through create().get(); both paths reach the
   * same key-module method.
   */
  public static boolean provide() {
    return InitialRejectionStepViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InitialRejectionStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InitialRejectionStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
