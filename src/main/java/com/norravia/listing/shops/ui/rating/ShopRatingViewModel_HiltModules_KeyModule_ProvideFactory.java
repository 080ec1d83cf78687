/*
 * Dagger factory for the key-set entry of ShopRatingViewModel. get() and the static provide() both
 * return KeyModule.provide(), which is true, and create() hands back one shared instance.
 */
package com.norravia.listing.shops.ui.rating;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShopRatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopRatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopRatingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, when it initializes this class on the first call
   * to create().
   */
  private static final class InstanceHolder {
    static final ShopRatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopRatingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
