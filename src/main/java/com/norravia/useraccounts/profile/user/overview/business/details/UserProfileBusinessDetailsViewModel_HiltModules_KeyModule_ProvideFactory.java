/*
 * Provides the Boolean from UserProfileBusinessDetailsViewModel_HiltModules.KeyModule.provide
 * through a Factory keyed by the HiltViewModelMap.KeySet qualifier. get delegates to the static
 * provide and boxes the result, and create returns a lazily built singleton.
 */
package com.norravia.useraccounts.profile.user.overview.business.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserProfileBusinessDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same InstanceHolder.INSTANCE and never builds a new object, which works
   * because the factory carries no per-instance state.
   */
  public static UserProfileBusinessDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserProfileBusinessDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UserProfileBusinessDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserProfileBusinessDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
