/*
 * Creates SavedCardsViewModel for Dagger from Providers of the delivery service, the user-name
 * provider and the card-deletion use case. None of them is resolved until a view model is
 * requested.
 */
package pl.velvolin.features.safedeal.ui.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.velvolin.features.safedeal.domain.service.DeliveryService;
import pl.velvolin.features.safedeal.domain.usecase.DeleteUserCardUseCase;
import pl.velvolin.helpers.managers.UserNameProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavedCardsViewModel_Factory implements Factory<SavedCardsViewModel> {
  private final Provider<DeliveryService> serviceProvider;

  private final Provider<UserNameProvider> userNameProvider;

  private final Provider<DeleteUserCardUseCase> deleteUserCardProvider;

  public SavedCardsViewModel_Factory(Provider<DeliveryService> serviceProvider,
      Provider<UserNameProvider> userNameProvider,
      Provider<DeleteUserCardUseCase> deleteUserCardProvider) {
    this.serviceProvider = serviceProvider;
    this.userNameProvider = userNameProvider;
    this.deleteUserCardProvider = deleteUserCardProvider;
  }

  // Asks each of the three providers on every call and builds a new view model from what they
  // return.
  @Override
  public SavedCardsViewModel get() {
    return newInstance(serviceProvider.get(), userNameProvider.get(), deleteUserCardProvider.get());
  }

  // Only stores the providers; none of them is called until get() runs.
  public static SavedCardsViewModel_Factory create(Provider<DeliveryService> serviceProvider,
      Provider<UserNameProvider> userNameProvider,
      Provider<DeleteUserCardUseCase> deleteUserCardProvider) {
    return new SavedCardsViewModel_Factory(serviceProvider, userNameProvider, deleteUserCardProvider);
  }

  // Calls the constructor with arguments in its declared order: the service, the user-name
  // provider, then the deletion use case.
  public static SavedCardsViewModel newInstance(DeliveryService service,
      UserNameProvider userNameProvider, DeleteUserCardUseCase deleteUserCard) {
    return new SavedCardsViewModel(service, userNameProvider, deleteUserCard);
  }
}
