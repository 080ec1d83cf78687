/*
 * Builds SellerRatingsService for the dependency graph. It keeps providers for the client, base
 * URL and converter factory, and each get() pulls current values from them and passes them to
 * SellerRatingsModule.provideSellerRatingsService. get() caches nothing itself, so every direct
 * call builds a new Retrofit service.
 */
package com.norravia.sellerreputation;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SellerRatingsModule_ProvideSellerRatingsServiceFactory implements Factory<SellerRatingsService> {
  // These are providers rather than values, so the inputs are resolved only when get() runs.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> hostProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public SellerRatingsModule_ProvideSellerRatingsServiceFactory(Provider<OkHttpClient> clientProvider, Provider<String> hostProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.hostProvider = hostProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public SellerRatingsService get() {
    // The arguments go in the module method's order: client, host, converter factory.
    return provideSellerRatingsService(clientProvider.get(), hostProvider.get(), converterFactoryProvider.get());
  }

  public static SellerRatingsModule_ProvideSellerRatingsServiceFactory create(Provider<OkHttpClient> clientProvider, Provider<String> hostProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new SellerRatingsModule_ProvideSellerRatingsServiceFactory(clientProvider, hostProvider, converterFactoryProvider);
  }

  public static SellerRatingsService provideSellerRatingsService(OkHttpClient client, String host, Converter.Factory converterFactory) {
    // checkNotNullFromProvides throws if the module returns null, so a null service never reaches
    // an injection point.
    return Preconditions.checkNotNullFromProvides(SellerRatingsModule.INSTANCE.provideSellerRatingsService(client, host, converterFactory));
  }
}
