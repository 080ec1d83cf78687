/*
 * A Dagger Factory for AdService. It holds providers for the client, base URL and converter
 * factory and resolves all three only when get() is called. The static provideAdService calls the
 * Kotlin object's method through INSTANCE and rejects a null result. get() builds a new service
 * each time; the Singleton scope recorded in ScopeMetadata is kept by the component that wraps
 * this factory.
 */
package pl.velvolin.app.ad;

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
public final class AdModule_ProvideAdServiceFactory implements Factory<AdService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> hostProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public AdModule_ProvideAdServiceFactory(Provider<OkHttpClient> clientProvider, Provider<String> hostProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.hostProvider = hostProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public AdService get() {
    // The three dependencies are resolved in parameter order on each get(), so any scoping of the
    // client or URL comes from their own providers.
    return provideAdService(clientProvider.get(), hostProvider.get(), converterFactoryProvider.get());
  }

  public static AdModule_ProvideAdServiceFactory create(Provider<OkHttpClient> clientProvider, Provider<String> hostProvider, Provider<Converter.Factory> converterFactoryProvider) {
    return new AdModule_ProvideAdServiceFactory(clientProvider, hostProvider, converterFactoryProvider);
  }

  public static AdService provideAdService(OkHttpClient client, String host, Converter.Factory converterFactory) {
    // checkNotNullFromProvides throws a NullPointerException naming a @Provides method when the
    // module returns null.
    return Preconditions.checkNotNullFromProvides(AdModule.INSTANCE.provideAdService(client, host, converterFactory));
  }
}
