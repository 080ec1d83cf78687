/*
 * Provides the Boolean key-set entry for the reason rejection step by forwarding to its key
 * module, and exposes one shared factory instance for all callers.
 */
package com.norravia.delivery.sellerrejection.reasonstep;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReasonRejectionStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Converts the primitive from provide() to a Boolean on every call.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder idiom defers construction until this first runs and relies on class initialization
   * for thread-safe publication.
   */
  public static ReasonRejectionStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static shortcut to the key module's value, usable without a factory instance.
   */
  public static boolean provide() {
    return ReasonRejectionStepViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReasonRejectionStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReasonRejectionStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
