/*
 * Provides a boolean for MoneyTransferSectionViewModel under Hilt's view-model key-set qualifier,
 * forwarding to the KeyModule's provide() on every request. The factory holds no state and is
 * shared as one lazily built instance.
 */
package com.norravia.delivery.sectionflow.summary.sections.moneyTransfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoneyTransferSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the boolean from provide() into a Boolean, since Factory<Boolean> cannot return a
   * primitive.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoneyTransferSectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MoneyTransferSectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the shared factory until create() is first called, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final MoneyTransferSectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoneyTransferSectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
