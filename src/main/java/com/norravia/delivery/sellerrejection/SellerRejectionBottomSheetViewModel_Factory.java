/*
 * Builds SellerRejectionBottomSheetViewModel for Dagger. It holds a DeliveryRoService provider
 * from the constructor or create, and get asks that provider for a service and passes it to
 * newInstance, which calls the view model's constructor.
 */
package com.norravia.delivery.sellerrejection;

import com.norravia.delivery.ro.DeliveryRoService;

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
public final class SellerRejectionBottomSheetViewModel_Factory implements Factory<SellerRejectionBottomSheetViewModel> {
  private final Provider<DeliveryRoService> deliveryRoServiceProvider;

  public SellerRejectionBottomSheetViewModel_Factory(Provider<DeliveryRoService> deliveryRoServiceProvider) {
    this.deliveryRoServiceProvider = deliveryRoServiceProvider;
  }

  @Override
  public SellerRejectionBottomSheetViewModel get() {
    // Each call builds a new view model and asks the provider again for its service.
    return newInstance(deliveryRoServiceProvider.get());
  }

  public static SellerRejectionBottomSheetViewModel_Factory create(Provider<DeliveryRoService> deliveryRoServiceProvider) {
    return new SellerRejectionBottomSheetViewModel_Factory(deliveryRoServiceProvider);
  }

  // Lets callers build the view model directly from a service they already hold, without a
  // provider.
  public static SellerRejectionBottomSheetViewModel newInstance(DeliveryRoService deliveryRoService) {
    return new SellerRejectionBottomSheetViewModel(deliveryRoService);
  }
}
