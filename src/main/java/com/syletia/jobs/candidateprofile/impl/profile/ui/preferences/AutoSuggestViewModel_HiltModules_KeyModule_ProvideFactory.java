/*
 * Binds a Boolean under HiltViewModelMap.KeySet qualifier metadata. Dagger calls get(), which
 * boxes the result of the static provide(), and provide() returns
 * AutoSuggestViewModel_HiltModules.KeyModule.provide() unchanged.
 */
package com.syletia.jobs.candidateprofile.impl.profile.ui.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AutoSuggestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the lazily created singleton from InstanceHolder, so repeated calls give the same
   * stateless factory object.
   */
  public static AutoSuggestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoSuggestViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AutoSuggestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoSuggestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
