/*
 * Supplies the OfferCardsService bound under the ProductionDirect qualifier. The client, converter
 * factory and logging interceptor come from three providers and go to BtrModule's companion, which
 * builds the service. EnvironmentAndGatewayAwareOfferCardsService falls back to this binding
 * through its Lazy when the app is not on staging and the gateway flag is off.
 */
package com.norravia.ad.buyertakerate;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Under the Reusable scope Dagger may hand out a service it built before, but it may also build a
 * new one.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata("javax.inject.Named,com.norravia.ad.buyertakerate.ProductionDirect")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BtrModule_Companion_ProvideOfferCardsServiceProductionDirectFactory implements Factory<OfferCardsService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<Interceptor> loggingInterceptorProvider;

  public BtrModule_Companion_ProvideOfferCardsServiceProductionDirectFactory(Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<Interceptor> loggingInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  // Each call asks the providers afresh; whether they give back the same client depends on their
  // own scopes.
  @Override
  public OfferCardsService get() {
    return provideOfferCardsServiceProductionDirect(clientProvider.get(), converterFactoryProvider.get(), loggingInterceptorProvider.get());
  }

  public static BtrModule_Companion_ProvideOfferCardsServiceProductionDirectFactory create(Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> converterFactoryProvider, Provider<Interceptor> loggingInterceptorProvider) {
    return new BtrModule_Companion_ProvideOfferCardsServiceProductionDirectFactory(clientProvider, converterFactoryProvider, loggingInterceptorProvider);
  }

  // checkNotNullFromProvides turns a null from the module into an exception at once.
  public static OfferCardsService provideOfferCardsServiceProductionDirect(OkHttpClient client, Converter.Factory converterFactory, Interceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(BtrModule.Companion.provideOfferCardsServiceProductionDirect(client, converterFactory, loggingInterceptor));
  }
}
