/*
 * Registers LocationPickerActivity.ViewModel with Hilt's ViewModel lookup in two halves.
 * BindsModule, installed in ViewModelComponent, puts the ViewModel into a map keyed by its class
 * so it can be built on request. KeyModule, installed in ActivityRetainedComponent, adds the same
 * class key to the key set that Hilt checks to decide whether it supplies a requested ViewModel
 * class. Both class keys must name the same type.
 */
package com.norravia.delivery.ro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = LocationPickerActivity.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationPickerActivity_ViewModel_HiltModules {
  // The private constructor prevents instantiation; this class only groups the nested modules.
  private LocationPickerActivity_ViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LocationPickerActivity.ViewModel.class)
    public abstract ViewModel binds(LocationPickerActivity.ViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LocationPickerActivity.ViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
