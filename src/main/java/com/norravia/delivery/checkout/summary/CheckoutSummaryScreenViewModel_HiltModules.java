/*
 * Registers CheckoutSummaryScreenViewModel as a Hilt view model. KeyModule, installed in the
 * activity-retained component, adds the class under a lazy class key to the HiltViewModelMap key
 * set, so Hilt's view model factory accepts it, and true is only a marker.
 */
package com.norravia.delivery.checkout.summary;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CheckoutSummaryScreenViewModel.class
)
public final class CheckoutSummaryScreenViewModel_HiltModules {
  private CheckoutSummaryScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CheckoutSummaryScreenViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
