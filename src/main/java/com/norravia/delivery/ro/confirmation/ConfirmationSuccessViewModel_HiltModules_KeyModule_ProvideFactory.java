/*
 * Supplies the constant true entry that marks ConfirmationSuccessViewModel in Hilt's view-model
 * key set. get and the static provide both delegate to KeyModule.provide, and create always
 * returns one shared instance.
 */
package com.norravia.delivery.ro.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConfirmationSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConfirmationSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConfirmationSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single instance until create first runs. JVM class
   * initialization guarantees that creation happens only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final ConfirmationSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmationSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
