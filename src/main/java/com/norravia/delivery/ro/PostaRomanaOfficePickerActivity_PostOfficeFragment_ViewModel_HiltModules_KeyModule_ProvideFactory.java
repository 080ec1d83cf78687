/*
 * Presents the constant true from the PostOfficeFragment ViewModel's KeyModule as a
 * Factory<Boolean>. The key-set qualifier means the value feeds that key set rather than an
 * ordinary Boolean binding. With no state to hold, create returns the single instance kept in
 * InstanceHolder, built on first use. get boxes the value returned by provide.
 */
package com.norravia.delivery.ro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PostaRomanaOfficePickerActivity_PostOfficeFragment_ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostaRomanaOfficePickerActivity_PostOfficeFragment_ViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostaRomanaOfficePickerActivity_PostOfficeFragment_ViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the nested class is loaded, and INSTANCE built, only when create first touches
  // it, and the JVM runs that initialization once.
  private static final class InstanceHolder {
    private static final PostaRomanaOfficePickerActivity_PostOfficeFragment_ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostaRomanaOfficePickerActivity_PostOfficeFragment_ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
