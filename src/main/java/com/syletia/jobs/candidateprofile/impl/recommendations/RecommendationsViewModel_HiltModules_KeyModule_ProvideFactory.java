/*
 * Provides a Boolean under the HiltViewModelMap.KeySet qualifier metadata. get() boxes what the
 * static provide() returns, and provide() passes through
 * RecommendationsViewModel_HiltModules.KeyModule.provide() without change.
 */
package com.syletia.jobs.candidateprofile.impl.recommendations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecommendationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecommendationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendationsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create() call, so the single INSTANCE is made
   * lazily and then shared by every later call.
   */
  private static final class InstanceHolder {
    private static final RecommendationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
