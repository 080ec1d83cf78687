/*
 * Supplies the Boolean bound under Hilt's view-model key-set qualifier for
 * CheckoutInputScreenViewModel. The value is read from
 * CheckoutInputScreenViewModel_HiltModules.KeyModule.provide() each time.
 */
package com.norravia.delivery.checkout.inputpage;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CheckoutInputScreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide() for Factory<Boolean>; callers can use the static
    // provide() to skip the factory.
    return provide();
  }

  public static CheckoutInputScreenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Holds no state, so create() always returns the one lazily initialised holder instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutInputScreenViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CheckoutInputScreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutInputScreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
