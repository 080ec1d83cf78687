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
public final class DistrictChooserViewModel_Factory implements Factory<DistrictChooserViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocationsService> locationsServiceProvider;

  public DistrictChooserViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<LocationsService> locationsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.locationsServiceProvider = locationsServiceProvider;
  }

  @Override
  public DistrictChooserViewModel get() {
    return newInstance(savedStateHandleProvider.get(), locationsServiceProvider.get());
  }

  public static DistrictChooserViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<LocationsService> locationsServiceProvider) {
    return new DistrictChooserViewModel_Factory(savedStateHandleProvider, locationsServiceProvider);
  }

  public static DistrictChooserViewModel newInstance(SavedStateHandle savedStateHandle, LocationsService locationsService) {
    return new DistrictChooserViewModel(savedStateHandle, locationsService);
  }
}
