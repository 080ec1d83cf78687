/*
 * Provides the ConfirmationFlowViewModelApi.Internal.Factory binding by combining a
 * DeliveryRoService and a ContactDetailsDataValidatorFactory through the module's companion. Both
 * dependencies arrive as providers stored at construction; get() resolves them, first the service
 * and then the validator factory, and passes them to the static provide method, which rejects a
 * null result. No scope is recorded, so every get() calls the companion again.
 */
package com.norravia.delivery.ro.impl.wiring.hilt;

import com.norravia.delivery.ro.DeliveryRoService;
import com.norravia.delivery.ro.confirmation.ConfirmationFlowViewModelApi;
import com.norravia.delivery.ro.confirmation.ContactDetailsDataValidatorFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HiltDeliveryRoModule_Companion_ProvideConfirmationFlowViewModelApiInternalFactoryFactory implements Factory<ConfirmationFlowViewModelApi.Internal.Factory> {
  /**
   * With no qualifier recorded for this binding, this is the plain DeliveryRoService binding, not
   * the one qualified as Direct or Cdn.
   */
  private final Provider<DeliveryRoService> deliveryRoServiceProvider;

  /**
   * Resolved on every get(), after the service provider, so any failure building the service
   * surfaces before the validator factory is requested.
   */
  private final Provider<ContactDetailsDataValidatorFactory> contactDetailsDataValidatorFactoryProvider;

  public HiltDeliveryRoModule_Companion_ProvideConfirmationFlowViewModelApiInternalFactoryFactory(
      Provider<DeliveryRoService> deliveryRoServiceProvider,
      Provider<ContactDetailsDataValidatorFactory> contactDetailsDataValidatorFactoryProvider) {
    this.deliveryRoServiceProvider = deliveryRoServiceProvider;
    this.contactDetailsDataValidatorFactoryProvider = contactDetailsDataValidatorFactoryProvider;
  }

  @Override
  public ConfirmationFlowViewModelApi.Internal.Factory get() {
    return provideConfirmationFlowViewModelApiInternalFactory(deliveryRoServiceProvider.get(), contactDetailsDataValidatorFactoryProvider.get());
  }

  public static HiltDeliveryRoModule_Companion_ProvideConfirmationFlowViewModelApiInternalFactoryFactory create(
      Provider<DeliveryRoService> deliveryRoServiceProvider,
      Provider<ContactDetailsDataValidatorFactory> contactDetailsDataValidatorFactoryProvider) {
    return new HiltDeliveryRoModule_Companion_ProvideConfirmationFlowViewModelApiInternalFactoryFactory(deliveryRoServiceProvider, contactDetailsDataValidatorFactoryProvider);
  }

  /**
   * Lets callers build the factory directly from instances they already hold, bypassing the
   * providers; a null from the companion throws NullPointerException.
   */
  public static ConfirmationFlowViewModelApi.Internal.Factory provideConfirmationFlowViewModelApiInternalFactory(
      DeliveryRoService deliveryRoService,
      ContactDetailsDataValidatorFactory contactDetailsDataValidatorFactory) {
    return Preconditions.checkNotNullFromProvides(HiltDeliveryRoModule.Companion.provideConfirmationFlowViewModelApiInternalFactory(deliveryRoService, contactDetailsDataValidatorFactory));
  }
}
