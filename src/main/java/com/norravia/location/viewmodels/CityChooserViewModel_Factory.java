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
public final class CityChooserViewModel_Factory implements Factory<CityChooserViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocationsService> locationsServiceProvider;

  public CityChooserViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<LocationsService> locationsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.locationsServiceProvider = locationsServiceProvider;
  }

  @Override
  public CityChooserViewModel get() {
    return newInstance(savedStateHandleProvider.get(), locationsServiceProvider.get());
  }

  public static CityChooserViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<LocationsService> locationsServiceProvider) {
    return new CityChooserViewModel_Factory(savedStateHandleProvider, locationsServiceProvider);
  }

  public static CityChooserViewModel newInstance(SavedStateHandle savedStateHandle, LocationsService locationsService) {
    return new CityChooserViewModel(savedStateHandle, locationsService);
  }
}
