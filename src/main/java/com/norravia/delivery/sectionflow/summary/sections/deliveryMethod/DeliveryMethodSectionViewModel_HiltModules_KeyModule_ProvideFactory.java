/*
 * Provides a boolean for DeliveryMethodSectionViewModel under Hilt's view-model key-set qualifier
 * by delegating to the KeyModule's provide(). The stateless factory is exposed as one lazily
 * created shared instance.
 */
package com.norravia.delivery.sectionflow.summary.sections.deliveryMethod;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeliveryMethodSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * The primitive from provide() is boxed into the Boolean that Factory<Boolean> requires. Every
   * call goes back to the KeyModule.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeliveryMethodSectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeliveryMethodSectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder postpones building the shared factory until the first create() call, and the JVM
   * initializes the class once.
   */
  private static final class InstanceHolder {
    private static final DeliveryMethodSectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliveryMethodSectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
