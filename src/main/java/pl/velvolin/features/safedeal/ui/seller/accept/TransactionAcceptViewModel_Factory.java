/*
 * Builds TransactionAcceptViewModel instances from two providers. get() takes a DeliveryService
 * and a UserNameProvider from them on each call and passes both to newInstance, which calls the
 * view model's constructor. create() only wraps the providers, so no view model is built until
 * get() runs.
 */
package pl.velvolin.features.safedeal.ui.seller.accept;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import pl.velvolin.features.safedeal.domain.service.DeliveryService;
import pl.velvolin.helpers.managers.UserNameProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionAcceptViewModel_Factory implements Factory<TransactionAcceptViewModel> {
  private final Provider<DeliveryService> serviceProvider;

  private final Provider<UserNameProvider> userNameProvider;

  public TransactionAcceptViewModel_Factory(Provider<DeliveryService> serviceProvider,
      Provider<UserNameProvider> userNameProvider) {
    this.serviceProvider = serviceProvider;
    this.userNameProvider = userNameProvider;
  }

  @Override
  public TransactionAcceptViewModel get() {
    // The providers are asked again on every call, so whether two view models share a service
    // depends on how those providers are scoped, not on this factory.
    return newInstance(serviceProvider.get(), userNameProvider.get());
  }

  public static TransactionAcceptViewModel_Factory create(Provider<DeliveryService> serviceProvider,
      Provider<UserNameProvider> userNameProvider) {
    return new TransactionAcceptViewModel_Factory(serviceProvider, userNameProvider);
  }

  public static TransactionAcceptViewModel newInstance(DeliveryService service,
      UserNameProvider userNameProvider) {
    return new TransactionAcceptViewModel(service, userNameProvider);
  }
}
