/*
 * Supplies KeyModule's key-set entry for RejectTransactionViewModel. get() and the static
 * provide() both delegate to KeyModule.provide(), and create() always hands out the same stateless
 * instance.
 */
package com.norravia.delivery.ro.dialog.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RejectTransactionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RejectTransactionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RejectTransactionViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when create() first touches this class, and class
  // initialization makes that thread-safe without locking.
  private static final class InstanceHolder {
    private static final RejectTransactionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RejectTransactionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
