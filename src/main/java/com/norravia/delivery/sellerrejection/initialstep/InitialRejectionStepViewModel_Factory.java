/*
 * Builds InitialRejectionStepViewModel for Dagger. A DeliveryRoService provider comes in through
 * the constructor or create, and get takes a service from it and passes it to newInstance, which
 * calls the view model's constructor.
 */
package com.norravia.delivery.sellerrejection.initialstep;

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
public final class InitialRejectionStepViewModel_Factory implements Factory<InitialRejectionStepViewModel> {
  private final Provider<DeliveryRoService> deliveryRoServiceProvider;

  public InitialRejectionStepViewModel_Factory(Provider<DeliveryRoService> deliveryRoServiceProvider) {
    this.deliveryRoServiceProvider = deliveryRoServiceProvider;
  }

  @Override
  public InitialRejectionStepViewModel get() {
    // Each call builds a separate view model and asks the provider again for its service.
    return newInstance(deliveryRoServiceProvider.get());
  }

  public static InitialRejectionStepViewModel_Factory create(Provider<DeliveryRoService> deliveryRoServiceProvider) {
    return new InitialRejectionStepViewModel_Factory(deliveryRoServiceProvider);
  }

  // Builds the view model straight from a service already at hand, with no provider.
  public static InitialRejectionStepViewModel newInstance(DeliveryRoService deliveryRoService) {
    return new InitialRejectionStepViewModel(deliveryRoService);
  }
}
