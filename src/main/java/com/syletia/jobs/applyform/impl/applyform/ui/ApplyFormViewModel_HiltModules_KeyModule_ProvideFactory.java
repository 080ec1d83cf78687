/*
 * Dagger factory that supplies the Boolean produced by
 * ApplyFormViewModel_HiltModules.KeyModule.provide(); get() boxes that value, and the static
 * provide() forwards it unchanged.
 */
package com.syletia.jobs.applyform.impl.applyform.ui;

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
public final class ApplyFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns one shared instance, which the JVM creates the first time InstanceHolder is loaded, so
  // every create() call gets the same object.
  public static ApplyFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplyFormViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ApplyFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplyFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
