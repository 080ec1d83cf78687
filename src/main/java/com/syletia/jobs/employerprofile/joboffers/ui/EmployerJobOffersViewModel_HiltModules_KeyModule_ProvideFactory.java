/*
 * Gives Dagger, as a Factory, the Boolean that EmployerJobOffersViewModel_HiltModules.KeyModule
 * provides for the Hilt view-model key set; get() and the static provide() return the same value.
 */
package com.syletia.jobs.employerprofile.joboffers.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory that hands Hilt the boolean entry for EmployerJobOffersViewModel in the view-model key set.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class EmployerJobOffersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Each call returns the one shared instance, which the JVM builds only when InstanceHolder is
   * first loaded, so no locking is needed.
   */
  public static EmployerJobOffersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static, so the value can be read without a factory; get() boxes this result.
   */
  public static boolean provide() {
    return EmployerJobOffersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EmployerJobOffersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployerJobOffersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
