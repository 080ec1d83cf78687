/*
 * Supplies KeyModule's key-set entry to Dagger as a Factory of Boolean. Both get and the static
 * provide delegate to KeyModule.provide, and create hands out one shared, stateless instance.
 */
package com.norravia.listing.shops.ui.tabs.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ShopContactViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShopContactViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShopContactViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first call to create, so the single instance is built
   * lazily and, by Java class initialisation, only once across threads.
   */
  private static final class InstanceHolder {
    static final ShopContactViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShopContactViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
