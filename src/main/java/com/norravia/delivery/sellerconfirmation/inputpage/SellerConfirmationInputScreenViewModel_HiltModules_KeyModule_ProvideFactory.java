/*
 * Supplies the Boolean bound under Hilt's ViewModel key-set qualifier for
 * SellerConfirmationInputScreenViewModel, taking the value from KeyModule.provide(). create()
 * returns one shared factory, and each get() call reads the value again.
 */
package com.norravia.delivery.sellerconfirmation.inputpage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SellerConfirmationInputScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SellerConfirmationInputScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a primitive boolean; get() boxes it into the Boolean that the Factory interface
   * requires.
   */
  public static boolean provide() {
    return SellerConfirmationInputScreenViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class-initialization holder: the single factory is created on the first create() call without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final SellerConfirmationInputScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SellerConfirmationInputScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
