/*
 * Registers CountyAndCityPickerActivity.CitiesFragment.ViewModel with the view-model map using two
 * modules. BindsModule, in the view-model component, binds the concrete class as a ViewModel into
 * the HiltViewModelMap. KeyModule, in the activity-retained component, adds the same class key to
 * the key set. The two entries must use matching lazy class keys.
 */
package com.norravia.delivery.ro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CountyAndCityPickerActivity.class
)
public final class CountyAndCityPickerActivity_CitiesFragment_ViewModel_HiltModules {
  private CountyAndCityPickerActivity_CitiesFragment_ViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CountyAndCityPickerActivity.CitiesFragment.ViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CountyAndCityPickerActivity.CitiesFragment.ViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CountyAndCityPickerActivity.CitiesFragment.ViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters in the key set, so the value is a constant true.
      return true;
    }
  }
}
