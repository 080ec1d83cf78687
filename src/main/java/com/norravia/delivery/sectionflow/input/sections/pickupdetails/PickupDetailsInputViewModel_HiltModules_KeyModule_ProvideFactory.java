/*
 * Feeds Hilt's view-model key set with a boolean for PickupDetailsInputViewModel. Both get() and
 * the static provide() read the value from the KeyModule on each call. The factory itself is
 * stateless and shared as one lazily created object.
 */
package com.norravia.delivery.sectionflow.input.sections.pickupdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PickupDetailsInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * The primitive from provide() is boxed here because Factory<Boolean> requires an object type.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static PickupDetailsInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PickupDetailsInputViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared factory until the first create() call, and the JVM
   * initializes the class once.
   */
  private static final class InstanceHolder {
    private static final PickupDetailsInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickupDetailsInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
