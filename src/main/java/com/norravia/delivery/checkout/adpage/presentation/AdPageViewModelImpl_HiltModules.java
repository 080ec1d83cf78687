/*
 * Registers AdPageViewModelImpl as a Hilt view model. KeyModule, installed in the
 * activity-retained component, adds the class under a lazy class key to the HiltViewModelMap key
 * set, so Hilt's default view model factory accepts it.
 */
package com.norravia.delivery.checkout.adpage.presentation;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AdPageViewModelImpl.class
)
public final class AdPageViewModelImpl_HiltModules {
  private AdPageViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AdPageViewModelImpl.class)
    public static boolean provide() {
      // The boolean is only a marker, because the key set is built from the map's class keys.
      return true;
    }
  }
}
