/*
 * A Dagger factory that returns RegionChooserViewModel_HiltModules.KeyModule.provide() from both
 * get() and the static provide(). create() returns a single shared instance.
 */
package com.norravia.location.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegionChooserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegionChooserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RegionChooserViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Because the JVM initialises this holder on first access, INSTANCE is created once and only
   * when create() is first called.
   */
  private static final class InstanceHolder {
    private static final RegionChooserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegionChooserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
