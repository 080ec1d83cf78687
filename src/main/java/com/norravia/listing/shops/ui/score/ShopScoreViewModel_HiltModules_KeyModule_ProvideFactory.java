/*
 * Dagger factory for the key-set entry of ShopScoreViewModel. get() and the static provide() both
 * return KeyModule.provide(), which is true, and create() gives out one shared instance.
 */
package com.norravia.listing.shops.ui.score;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShopScoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopScoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopScoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built once, when the JVM initializes this class on the first call to
   * create().
   */
  private static final class InstanceHolder {
    static final ShopScoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopScoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
