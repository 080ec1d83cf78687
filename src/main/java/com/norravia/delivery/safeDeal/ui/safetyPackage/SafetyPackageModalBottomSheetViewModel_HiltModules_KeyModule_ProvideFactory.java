/*
 * Supplies the flag that adds SafetyPackageModalBottomSheetViewModel to Hilt's view model key set.
 * get() and provide() both return KeyModule's value, and create() always returns the same shared
 * instance.
 */
package com.norravia.delivery.safeDeal.ui.safetyPackage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SafetyPackageModalBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SafetyPackageModalBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SafetyPackageModalBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE only when this holder class is first touched, which happens on the
   * first create() call.
   */
  private static final class InstanceHolder {
    static final SafetyPackageModalBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafetyPackageModalBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
