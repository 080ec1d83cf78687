/*
 * Puts ServicePointDetailsViewModelImpl into Hilt's key set of view models in
 * ActivityRetainedComponent, so the activity's by viewModels() can get it through Hilt's factory.
 */
package com.norravia.delivery.rebuild.geolocation.map.details;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ServicePointDetailsViewModelImpl.class
)
public final class ServicePointDetailsViewModelImpl_HiltModules {
  private ServicePointDetailsViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is always true; the class key is what matters.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ServicePointDetailsViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
