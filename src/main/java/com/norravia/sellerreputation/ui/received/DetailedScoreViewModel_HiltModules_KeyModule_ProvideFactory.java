/*
 * Hands DetailedScoreViewModel's key-set entry to Dagger as a Factory of Boolean. get, create and
 * provide all end in KeyModule.provide, which returns true.
 */
package com.norravia.sellerreputation.ui.received;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DetailedScoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DetailedScoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one instance serves every caller; the holder class makes it lazily when first
    // touched.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates so the module alone decides the value.
    return DetailedScoreViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DetailedScoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailedScoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
