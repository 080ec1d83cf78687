/*
 * Registers CheckoutInputScreenViewModel as a Hilt view model. KeyModule, installed in the
 * activity-retained component, adds the class under a lazy class key to the HiltViewModelMap key
 * set, so Hilt's view model factory accepts it, and the true value is only a marker.
 */
package com.norravia.delivery.checkout.inputpage;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CheckoutInputScreenViewModel.class
)
public final class CheckoutInputScreenViewModel_HiltModules {
  private CheckoutInputScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CheckoutInputScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
