/*
 * Supplies, through a Dagger Factory, the boolean that
 * JobAdViewModel_HiltModules.KeyModule.provide() returns, under the HiltViewModelMap.KeySet
 * qualifier; the factory keeps no state, so create() always hands back one shared instance.
 */
package com.syletia.jobs.ad.impl.jobad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class JobAdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JobAdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JobAdViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only on the first create() call, when class initialisation builds INSTANCE exactly
   * once.
   */
  private static final class InstanceHolder {
    private static final JobAdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobAdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
