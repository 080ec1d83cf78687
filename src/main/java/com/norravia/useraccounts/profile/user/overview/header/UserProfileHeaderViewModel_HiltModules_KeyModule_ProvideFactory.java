/*
 * Adapts UserProfileHeaderViewModel_HiltModules.KeyModule.provide to the Factory<Boolean>
 * interface for a binding qualified by HiltViewModelMap.KeySet. The static provide does the work,
 * get boxes its answer, and create shares one instance.
 */
package com.norravia.useraccounts.profile.user.overview.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserProfileHeaderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the holder's instance, which the JVM initializes once, on first use, without explicit
   * locking.
   */
  public static UserProfileHeaderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserProfileHeaderViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UserProfileHeaderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileHeaderViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
