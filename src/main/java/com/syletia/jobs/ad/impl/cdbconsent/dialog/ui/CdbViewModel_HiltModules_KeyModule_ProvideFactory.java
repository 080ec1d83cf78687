/*
 * Supplies, through a Dagger Factory, the boolean that
 * CdbViewModel_HiltModules.KeyModule.provide() returns, under the HiltViewModelMap.KeySet
 * qualifier; the factory holds no state, so one shared instance serves every caller.
 */
package com.syletia.jobs.ad.impl.cdbconsent.dialog.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CdbViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CdbViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CdbViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This is a holder class, so INSTANCE is built only when create() first touches it; class
   * initialisation runs once, so every create() returns the same object.
   */
  private static final class InstanceHolder {
    private static final CdbViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CdbViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
