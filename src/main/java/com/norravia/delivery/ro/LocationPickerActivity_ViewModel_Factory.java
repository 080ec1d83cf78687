/*
 * Builds LocationPickerActivity.ViewModel instances from a SavedStateHandle and a
 * DeliveryRoService. get resolves each provider and then delegates to newInstance. create only
 * wraps the providers, so nothing is fetched until get runs. newInstance is the static route for
 * callers that already hold both dependencies.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationPickerActivity_ViewModel_Factory implements Factory<LocationPickerActivity.ViewModel> {
  // Kept as a provider so the handle is resolved per get call, inside the component that owns the
  // new ViewModel.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DeliveryRoService> deliveryRoServiceProvider;

  public LocationPickerActivity_ViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeliveryRoService> deliveryRoServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deliveryRoServiceProvider = deliveryRoServiceProvider;
  }

  @Override
  public LocationPickerActivity.ViewModel get() {
    // Arguments are evaluated left to right, so the SavedStateHandle is obtained first; if that
    // call throws, the service provider is never asked.
    return newInstance(savedStateHandleProvider.get(), deliveryRoServiceProvider.get());
  }

  public static LocationPickerActivity_ViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DeliveryRoService> deliveryRoServiceProvider) {
    return new LocationPickerActivity_ViewModel_Factory(savedStateHandleProvider, deliveryRoServiceProvider);
  }

  public static LocationPickerActivity.ViewModel newInstance(
      SavedStateHandle savedStateHandle, DeliveryRoService deliveryRoService) {
    return new LocationPickerActivity.ViewModel(savedStateHandle, deliveryRoService);
  }
}
