/*
 * Builds DeliveryProviderConfigViewModel for Dagger from two Providers, one for the use case and
 * one for the coroutine dispatchers. Neither is resolved until a view model is requested.
 */
package pl.velvolin.features.safedeal.ui.config;

import com.norravia.common.domain.AppCoroutineDispatchers;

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
public final class DeliveryProviderConfigViewModel_Factory implements Factory<DeliveryProviderConfigViewModel> {
  private final Provider<DeliveryProviderConfigUseCase> useCaseProvider;

  private final Provider<AppCoroutineDispatchers> dispatchersProvider;

  public DeliveryProviderConfigViewModel_Factory(Provider<DeliveryProviderConfigUseCase> useCaseProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DeliveryProviderConfigViewModel get() {
    // Each call asks both providers again and returns a new view model; this factory keeps no
    // instance.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  // Only wraps the two providers; no dependency is resolved until get() runs.
  public static DeliveryProviderConfigViewModel_Factory create(
      Provider<DeliveryProviderConfigUseCase> useCaseProvider,
      Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new DeliveryProviderConfigViewModel_Factory(useCaseProvider, dispatchersProvider);
  }

  // Builds the view model directly from dependencies that are already resolved; get() goes through
  // here after calling the providers.
  public static DeliveryProviderConfigViewModel newInstance(DeliveryProviderConfigUseCase useCase,
      AppCoroutineDispatchers dispatchers) {
    return new DeliveryProviderConfigViewModel(useCase, dispatchers);
  }
}
