package com.norravia.location.di;

import com.norravia.location.api.LocationsService;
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
public final class LocationsModule_ProvideLocationsServiceFactory implements Factory<LocationsService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> hostProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public LocationsModule_ProvideLocationsServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<String> hostProvider, Provider<Converter.Factory> converterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.hostProvider = hostProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public LocationsService get() {
    return provideLocationsService(clientProvider.get(), hostProvider.get(), converterFactoryProvider.get());
  }

  public static LocationsModule_ProvideLocationsServiceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> hostProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new LocationsModule_ProvideLocationsServiceFactory(clientProvider, hostProvider, converterFactoryProvider);
  }

  public static LocationsService provideLocationsService(OkHttpClient client, String host,
      Converter.Factory converterFactory) {
    return Preconditions.checkNotNullFromProvides(LocationsModule.INSTANCE.provideLocationsService(client, host, converterFactory));
  }
}
