/*
 * Builds the confirmation step's view model from a saved-state handle, a data mapper, a
 * business-data repository and a Boolean address-form flag. On every call, get() resolves the
 * first three providers and passes their values, together with the still-unresolved flag provider,
 * to newInstance, which calls the view model's constructor. create() only wires the providers into
 * a new factory and builds nothing.
 */
package com.norravia.useraccounts.ui.steps.confirmation;

import androidx.lifecycle.SavedStateHandle;

import com.norravia.useraccounts.profile.data.repository.BusinessDataRepository;
import com.norravia.useraccounts.ui.steps.confirmation.mapper.BusinessDeclarationDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BusinessDeclarationConfirmationViewModel_Factory implements Factory<BusinessDeclarationConfirmationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BusinessDeclarationDataMapper> mapperProvider;

  private final Provider<BusinessDataRepository> repositoryProvider;

  // This provider is never resolved here: the Provider itself reaches the view model, which
  // decides when, and how often, to read the flag.
  private final Provider<Boolean> addressFormEnabledProvider;

  public BusinessDeclarationConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BusinessDeclarationDataMapper> mapperProvider,
      Provider<BusinessDataRepository> repositoryProvider,
      Provider<Boolean> addressFormEnabledProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.addressFormEnabledProvider = addressFormEnabledProvider;
  }

  @Override
  public BusinessDeclarationConfirmationViewModel get() {
    // Nothing is cached between calls, so each get() yields a new view model. The three resolved
    // providers are each asked once, left to right in argument order.
    return newInstance(savedStateHandleProvider.get(), mapperProvider.get(), repositoryProvider.get(), addressFormEnabledProvider);
  }

  public static BusinessDeclarationConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BusinessDeclarationDataMapper> mapperProvider,
      Provider<BusinessDataRepository> repositoryProvider,
      Provider<Boolean> addressFormEnabledProvider) {
    return new BusinessDeclarationConfirmationViewModel_Factory(savedStateHandleProvider, mapperProvider, repositoryProvider, addressFormEnabledProvider);
  }

  // Lets callers that already hold resolved dependencies build the view model directly, though the
  // flag must still be passed as a Provider.
  public static BusinessDeclarationConfirmationViewModel newInstance(
      SavedStateHandle savedStateHandle, BusinessDeclarationDataMapper mapper,
      BusinessDataRepository repository, Provider<Boolean> addressFormEnabledProvider) {
    return new BusinessDeclarationConfirmationViewModel(savedStateHandle, mapper, repository, addressFormEnabledProvider);
  }
}
