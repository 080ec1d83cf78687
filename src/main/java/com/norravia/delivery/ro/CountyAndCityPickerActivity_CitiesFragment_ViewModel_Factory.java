/*
 * Builds CountyAndCityPickerActivity.CitiesFragment.ViewModel from a SavedStateHandle. The
 * constructor and create only store the provider. get reads a handle from it and passes that
 * handle to newInstance, so each get call constructs a new view model.
 */
package com.norravia.delivery.ro;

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
    "rawtypes"
})
public final class CountyAndCityPickerActivity_CitiesFragment_ViewModel_Factory implements Factory<CountyAndCityPickerActivity.CitiesFragment.ViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CountyAndCityPickerActivity_CitiesFragment_ViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CountyAndCityPickerActivity.CitiesFragment.ViewModel get() {
    // The provider is read here, when a view model is requested, not when the factory is
    // constructed.
    return newInstance(savedStateHandleProvider.get());
  }

  public static CountyAndCityPickerActivity_CitiesFragment_ViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CountyAndCityPickerActivity_CitiesFragment_ViewModel_Factory(savedStateHandleProvider);
  }

  public static CountyAndCityPickerActivity.CitiesFragment.ViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    // Direct construction, usable without a provider when a handle is already at hand.
    return new CountyAndCityPickerActivity.CitiesFragment.ViewModel(savedStateHandle);
  }
}
