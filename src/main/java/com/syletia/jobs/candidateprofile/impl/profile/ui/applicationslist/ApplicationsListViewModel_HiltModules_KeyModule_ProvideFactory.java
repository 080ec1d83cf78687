/*
 * Supplies a Boolean to Dagger under the HiltViewModelMap.KeySet qualifier recorded on the class.
 * get() boxes the result of the static provide(), and provide() defers entirely to
 * ApplicationsListViewModel_HiltModules.KeyModule.provide().
 */
package com.syletia.jobs.candidateprofile.impl.profile.ui.applicationslist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ApplicationsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApplicationsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplicationsListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create() call, so INSTANCE is built lazily and
   * only once. Every later create() returns that same object.
   */
  private static final class InstanceHolder {
    private static final ApplicationsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicationsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
