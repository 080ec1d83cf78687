/*
 * Factory for KeyModule's key-set entry: get() and provide() both delegate to the module's
 * provide(), which always returns true. Because the factory holds no state, create() hands out a
 * single shared instance that is made when InstanceHolder is first used.
 */
package com.norravia.myads.impl.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyAdsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyAdsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyAdsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MyAdsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyAdsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
