/*
 * Registers PointPickerTextSearchViewModel with Hilt's view-model map so that Hilt can create it.
 */
package com.norravia.delivery.rebuild.text;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PointPickerTextSearchViewModel.class
)
public final class PointPickerTextSearchViewModel_HiltModules {
  private PointPickerTextSearchViewModel_HiltModules() {
  }

  /**
   * Installed in the activity-retained component, where Hilt collects the keys of its view models.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts the constant true into the HiltViewModelMap key set, keyed lazily by the view model
     * class.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PointPickerTextSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
