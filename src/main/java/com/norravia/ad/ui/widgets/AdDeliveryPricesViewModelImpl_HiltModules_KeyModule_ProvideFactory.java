/*
 * Hands the key set entry from KeyModule to Dagger. get and the static provide both forward to
 * KeyModule.provide, so each call yields true, and create returns one shared instance.
 */
package com.norravia.ad.ui.widgets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdDeliveryPricesViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AdDeliveryPricesViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AdDeliveryPricesViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The field is built once, on first access to InstanceHolder, under the JVM's class
   * initialization lock.
   */
  private static final class InstanceHolder {
    static final AdDeliveryPricesViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AdDeliveryPricesViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
