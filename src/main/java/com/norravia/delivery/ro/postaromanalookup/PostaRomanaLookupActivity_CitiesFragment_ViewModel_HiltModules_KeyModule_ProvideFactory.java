/*
 * Supplies the Boolean for CitiesFragment.ViewModel's key-set entry by calling KeyModule.provide.
 * With no inputs, a single factory object serves all callers.
 */
package com.norravia.delivery.ro.postaromanalookup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PostaRomanaLookupActivity_CitiesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostaRomanaLookupActivity_CitiesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The same factory object is returned each time; the holder class is initialized once, on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Returns whatever KeyModule.provide gives, which is true.
    return PostaRomanaLookupActivity_CitiesFragment_ViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PostaRomanaLookupActivity_CitiesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostaRomanaLookupActivity_CitiesFragment_ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
