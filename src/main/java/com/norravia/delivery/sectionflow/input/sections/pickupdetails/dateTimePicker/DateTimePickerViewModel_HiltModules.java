/*
 * Lists DateTimePickerViewModel's class in Hilt's view model key set in the activity-retained
 * component, so that Hilt's view model factory can build it.
 */
package com.norravia.delivery.sectionflow.input.sections.pickupdetails.dateTimePicker;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DateTimePickerViewModel.class
)
public final class DateTimePickerViewModel_HiltModules {
  /**
   * The private constructor means no instance is made; the class only holds the nested module.
   */
  private DateTimePickerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this view model's class to the HiltViewModelMap.KeySet map, keyed lazily by the class,
     * with the value true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DateTimePickerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
