/*
 * Factory for the key-set entry: get and the static provide both forward to KeyModule.provide, so
 * they always yield true, and create returns one shared instance.
 */
package com.norravia.useraccounts.profile.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NotificationsCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationsCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NotificationsCenterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The runtime builds INSTANCE once, on first use of create, without explicit locking.
   */
  private static final class InstanceHolder {
    static final NotificationsCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationsCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
