/*
 * Hands Dagger the AdPhoneService. get() takes the client, base URL and converter factory from
 * their providers and passes them to AdPhoneModule.provideAdPhoneService through the Kotlin
 * object's INSTANCE.
 */
package com.norravia.ad.phone;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The Singleton scope means the component keeps the first service built and hands out that same
 * instance afterwards.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdPhoneModule_ProvideAdPhoneServiceFactory implements Factory<AdPhoneService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> hostProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  // The constructor only stores the three providers; no client or URL is read before get().
  public AdPhoneModule_ProvideAdPhoneServiceFactory(Provider<OkHttpClient> clientProvider, Provider<String> hostProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.hostProvider = hostProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public AdPhoneService get() {
    return provideAdPhoneService(clientProvider.get(), hostProvider.get(), converterFactoryProvider.get());
  }

  // create is the static entry point for building this factory from the three providers.
  public static AdPhoneModule_ProvideAdPhoneServiceFactory create(Provider<OkHttpClient> clientProvider, Provider<String> hostProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new AdPhoneModule_ProvideAdPhoneServiceFactory(clientProvider, hostProvider, converterFactoryProvider);
  }

  // A null from the module method throws at once through checkNotNullFromProvides instead of being
  // injected.
  public static AdPhoneService provideAdPhoneService(OkHttpClient client, String host, Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(AdPhoneModule.INSTANCE.provideAdPhoneService(client, host, converterFactory));
  }
}
