/*
 * Registers SellerConfirmationInputScreenViewModel in Hilt's set of view model keys, bound in the
 * activity-retained component, so that Hilt's view model factory may create it for the screens
 * that ask for it.
 */
package com.norravia.delivery.sellerconfirmation.inputpage;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SellerConfirmationInputScreenViewModel.class
)
public final class SellerConfirmationInputScreenViewModel_HiltModules {
  private SellerConfirmationInputScreenViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SellerConfirmationInputScreenViewModel.class)
    public static boolean provide() {
      // What counts is the map entry under the view model's class key, not this value.
      return true;
    }
  }
}
