/*
 * Puts MapViewModelImpl into Hilt's key set of view models in ActivityRetainedComponent, so Hilt's
 * factory can build it when the activity asks for it.
 */
package com.norravia.delivery.rebuild.geolocation.map;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MapViewModelImpl.class
)
public final class MapViewModelImpl_HiltModules {
  private MapViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; only the key is used.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MapViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
