/*
 * Dagger factory for the SuggestionsService binding. get pulls the client, base URL and converter
 * factory from their providers and passes them to the static provideSuggestionsService. That
 * method calls SearchModule's provider method and rejects a null result. The factory does not
 * cache anything; the singleton scope recorded in ScopeMetadata is applied by the component that
 * wraps it.
 */
package com.norravia.searchsuggestion.hilt;

import com.norravia.searchsuggestion.api.SuggestionsService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Converter;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchModule_ProvideSuggestionsServiceFactory implements Factory<SuggestionsService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> hostProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public SearchModule_ProvideSuggestionsServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<String> hostProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.hostProvider = hostProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public SuggestionsService get() {
    // Every call asks each provider again and builds a new service, so only the wrapping scope
    // keeps the instance to one.
    return provideSuggestionsService(clientProvider.get(), hostProvider.get(), converterFactoryProvider.get());
  }

  public static SearchModule_ProvideSuggestionsServiceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> hostProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new SearchModule_ProvideSuggestionsServiceFactory(clientProvider, hostProvider, converterFactoryProvider);
  }

  public static SuggestionsService provideSuggestionsService(OkHttpClient client, String host,
      Converter.Factory converterFactory) {
    // Throws if the provider method returns null, so callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideSuggestionsService(client, host, converterFactory));
  }
}
