/*
 * Puts ListViewModelImpl into Hilt's key set of view models in ActivityRetainedComponent, so
 * Hilt's view-model factory can create it. The private constructors keep both classes from being
 * instantiated.
 */
package com.norravia.delivery.rebuild.geolocation.list;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ListViewModelImpl.class
)
public final class ListViewModelImpl_HiltModules {
  private ListViewModelImpl_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the key alone marks the class.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ListViewModelImpl.class)
    public static boolean provide() {
      return true;
    }
  }
}
