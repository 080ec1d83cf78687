/*
 * Makes ObservedAdsViewModel known to the Hilt view-model key set by providing the boolean from
 * its KeyModule under that qualifier; get() boxes the result of the static provide(), which reads
 * the value from the module on each call.
 */
package com.norravia.homefeed.observedads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ObservedAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ObservedAdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ObservedAdsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class idiom: the shared instance is built only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ObservedAdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ObservedAdsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
