/*
 * Builds the UserAdsService binding from an OkHttp client, a host string and a converter factory,
 * each read from its provider when get runs. The work goes to UserAdsModule's
 * provideUserAdsService, and the result passes through Preconditions so that a null service fails
 * here instead of at the place that injects it. The Singleton scope metadata records the binding's
 * scope.
 */
package com.norravia.listing.userads;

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
public final class UserAdsModule_ProvideUserAdsServiceFactory implements Factory<UserAdsService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> hostProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public UserAdsModule_ProvideUserAdsServiceFactory(Provider<OkHttpClient> clientProvider, Provider<String> hostProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.hostProvider = hostProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public UserAdsService get() {
    // Each call asks all three providers again and builds a new service; nothing in this class
    // keeps the result.
    return provideUserAdsService(clientProvider.get(), hostProvider.get(), converterFactoryProvider.get());
  }

  public static UserAdsModule_ProvideUserAdsServiceFactory create(Provider<OkHttpClient> clientProvider, Provider<String> hostProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new UserAdsModule_ProvideUserAdsServiceFactory(clientProvider, hostProvider, converterFactoryProvider);
  }

  public static UserAdsService provideUserAdsService(OkHttpClient client, String host, Converter.Factory converterFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since the binding is not nullable.
    return Preconditions.checkNotNullFromProvides(UserAdsModule.INSTANCE.provideUserAdsService(client, host, converterFactory));
  }
}
