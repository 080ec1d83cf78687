/*
 * Feeds the Boolean key-set entry for FixlyInfoViewModel by delegating to its key module, using
 * one shared factory that holds no state.
 */
package com.norravia.fixly.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FixlyInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive from provide() to satisfy Factory<Boolean>.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The holder class defers construction until first use and makes it thread-safe through class
   * initialization.
   */
  public static FixlyInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static access to the key module's value, for use without a factory object.
   */
  public static boolean provide() {
    return FixlyInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FixlyInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FixlyInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
