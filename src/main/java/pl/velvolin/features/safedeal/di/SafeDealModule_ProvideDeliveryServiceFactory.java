/*
 * Builds the DeliveryService for the injection graph from three providers: the HTTP client, the
 * host and the converter factory. get() pulls one value from each provider and passes them to
 * SafeDealModule. The static method can also be called with the three values directly.
 */
package pl.velvolin.features.safedeal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import pl.velvolin.features.safedeal.domain.service.DeliveryService;
import retrofit2.Converter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafeDealModule_ProvideDeliveryServiceFactory implements Factory<DeliveryService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> hostProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public SafeDealModule_ProvideDeliveryServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<String> hostProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.hostProvider = hostProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  // Each call reads all three providers anew and asks the module for a fresh Retrofit service.
  // Keeping a single instance is left to the scope the component applies.
  @Override
  public DeliveryService get() {
    return provideDeliveryService(clientProvider.get(), hostProvider.get(), converterFactoryProvider.get());
  }

  // Unlike the parameterless factories, this returns a new factory on each call, because each one
  // holds the providers it was given.
  public static SafeDealModule_ProvideDeliveryServiceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> hostProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new SafeDealModule_ProvideDeliveryServiceFactory(clientProvider, hostProvider, converterFactoryProvider);
  }

  // A null service from the module throws here instead of being injected.
  public static DeliveryService provideDeliveryService(OkHttpClient client, String host,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(SafeDealModule.INSTANCE.provideDeliveryService(client, host, converterFactory));
  }
}
