package com.norravia.location.viewmodels;

import androidx.lifecycle.SavedStateHandle;
import com.norravia.location.api.LocationsService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RegionChooserViewModel_Factory implements Factory<RegionChooserViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocationsService> locationsServiceProvider;

  public RegionChooserViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<LocationsService> locationsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.locationsServiceProvider = locationsServiceProvider;
  }

  @Override
  public RegionChooserViewModel get() {
    return newInstance(savedStateHandleProvider.get(), locationsServiceProvider.get());
  }

  public static RegionChooserViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<LocationsService> locationsServiceProvider) {
    return new RegionChooserViewModel_Factory(savedStateHandleProvider, locationsServiceProvider);
  }

  public static RegionChooserViewModel newInstance(SavedStateHandle savedStateHandle, LocationsService locationsService) {
    return new RegionChooserViewModel(savedStateHandle, locationsService);
  }
}
