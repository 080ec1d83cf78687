/*
 * Lets Dagger build AdCostsService through AdUiModule.provideAdCostsService. Its three providers
 * are read only when get runs, and each get builds a new service from a fresh client, host and
 * converter factory. The singleton scope named in ScopeMetadata is kept by the component that
 * wraps this factory, not by the factory itself.
 */
package com.norravia.ad.ui.di;

import com.norravia.ad.ui.widgets.AdCostsService;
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
public final class AdUiModule_ProvideAdCostsServiceFactory implements Factory<AdCostsService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> hostProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public AdUiModule_ProvideAdCostsServiceFactory(Provider<OkHttpClient> clientProvider, Provider<String> hostProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.hostProvider = hostProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public AdCostsService get() {
    return provideAdCostsService(clientProvider.get(), hostProvider.get(), converterFactoryProvider.get());
  }

  // Only forwards to the constructor; nothing is built until get.
  public static AdUiModule_ProvideAdCostsServiceFactory create(Provider<OkHttpClient> clientProvider, Provider<String> hostProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new AdUiModule_ProvideAdCostsServiceFactory(clientProvider, hostProvider, converterFactoryProvider);
  }

  public static AdCostsService provideAdCostsService(OkHttpClient client, String host, Converter.Factory converterFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because a
    // provides method without a nullable mark may not yield null.
    return Preconditions.checkNotNullFromProvides(AdUiModule.INSTANCE.provideAdCostsService(client, host, converterFactory));
  }
}
