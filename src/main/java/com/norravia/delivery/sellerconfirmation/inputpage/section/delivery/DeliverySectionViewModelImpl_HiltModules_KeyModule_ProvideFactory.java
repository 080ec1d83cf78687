/*
 * Supplies the Boolean bound under Hilt's ViewModel key-set qualifier for
 * DeliverySectionViewModelImpl by delegating to its KeyModule.provide(). One stateless factory
 * instance serves every create() call.
 */
package com.norravia.delivery.sellerconfirmation.inputpage.section.delivery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeliverySectionViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeliverySectionViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() calls this and boxes the primitive result into the Boolean that Factory expects.
   */
  public static boolean provide() {
    return DeliverySectionViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built through class initialization on first access, so no extra locking is
   * needed.
   */
  private static final class InstanceHolder {
    private static final DeliverySectionViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeliverySectionViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
