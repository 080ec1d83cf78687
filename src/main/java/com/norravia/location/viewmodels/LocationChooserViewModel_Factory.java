package com.norravia.location.viewmodels;

import androidx.lifecycle.SavedStateHandle;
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
public final class LocationChooserViewModel_Factory implements Factory<LocationChooserViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LocationChooserViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LocationChooserViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static LocationChooserViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LocationChooserViewModel_Factory(savedStateHandleProvider);
  }

  public static LocationChooserViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new LocationChooserViewModel(savedStateHandle);
  }
}
