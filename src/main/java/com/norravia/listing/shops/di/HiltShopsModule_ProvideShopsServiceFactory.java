/*
 * Dagger factory for ShopsService: get() takes the OkHttp client, host string, converter factory
 * and developer-mode flag from their providers and hands them to
 * HiltShopsModule.provideShopsService. The factory keeps no instance, so every get() calls the
 * module again. The Singleton scope is only recorded in ScopeMetadata, not applied here.
 */
package com.norravia.listing.shops.di;

import com.norravia.listing.shops.api.ShopsService;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HiltShopsModule_ProvideShopsServiceFactory implements Factory<ShopsService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> hostProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<Boolean> developerModeProvider;

  public HiltShopsModule_ProvideShopsServiceFactory(Provider<OkHttpClient> clientProvider, Provider<String> hostProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<Boolean> developerModeProvider) {
    this.clientProvider = clientProvider;
    this.hostProvider = hostProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.developerModeProvider = developerModeProvider;
  }

  @Override
  public ShopsService get() {
    // Resolves all four providers on each call, so each call gets their current values.
    return provideShopsService(clientProvider.get(), hostProvider.get(), converterFactoryProvider.get(), developerModeProvider.get());
  }

  public static HiltShopsModule_ProvideShopsServiceFactory create(Provider<OkHttpClient> clientProvider, Provider<String> hostProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<Boolean> developerModeProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new HiltShopsModule_ProvideShopsServiceFactory(clientProvider, hostProvider, converterFactoryProvider, developerModeProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, since this
  // binding is not nullable.
  public static ShopsService provideShopsService(OkHttpClient client, String host, Converter.Factory converterFactory, Boolean developerMode) {
    return Preconditions.checkNotNullFromProvides(HiltShopsModule.INSTANCE.provideShopsService(client, host, converterFactory, developerMode));
  }
}
