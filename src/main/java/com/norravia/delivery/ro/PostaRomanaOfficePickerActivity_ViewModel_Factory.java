/*
 * Builds PostaRomanaOfficePickerActivity.ViewModel from a DeliveryRoService. get resolves the
 * service from the stored provider and hands it to newInstance. create stores the provider without
 * resolving it, so the service is fetched only when a ViewModel is requested. Unlike
 * LocationPickerActivity's ViewModel, this one takes no SavedStateHandle.
 */
package com.norravia.delivery.ro;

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
public final class PostaRomanaOfficePickerActivity_ViewModel_Factory implements Factory<PostaRomanaOfficePickerActivity.ViewModel> {
  private final Provider<DeliveryRoService> deliveryRoServiceProvider;

  public PostaRomanaOfficePickerActivity_ViewModel_Factory(
      Provider<DeliveryRoService> deliveryRoServiceProvider) {
    this.deliveryRoServiceProvider = deliveryRoServiceProvider;
  }

  @Override
  public PostaRomanaOfficePickerActivity.ViewModel get() {
    // Each call yields a new ViewModel; whether calls share one service depends on how
    // DeliveryRoService is scoped.
    return newInstance(deliveryRoServiceProvider.get());
  }

  public static PostaRomanaOfficePickerActivity_ViewModel_Factory create(
      Provider<DeliveryRoService> deliveryRoServiceProvider) {
    return new PostaRomanaOfficePickerActivity_ViewModel_Factory(deliveryRoServiceProvider);
  }

  public static PostaRomanaOfficePickerActivity.ViewModel newInstance(
      DeliveryRoService deliveryRoService) {
    return new PostaRomanaOfficePickerActivity.ViewModel(deliveryRoService);
  }
}
