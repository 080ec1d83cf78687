/*
 * Provides a Boolean for the HiltViewModelMap.KeySet qualifier. get() returns provide() boxed, and
 * provide() simply returns LastApplicationViewModel_HiltModules.KeyModule.provide(), so this
 * factory holds no state of its own.
 */
package com.syletia.jobs.candidateprofile.impl.profile.ui.lastapplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LastApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LastApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LastApplicationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this nested holder runs on first access from create(), which creates
   * the one INSTANCE lazily. Later calls reuse it.
   */
  private static final class InstanceHolder {
    private static final LastApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LastApplicationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
