package com.norravia.listing.filters.di;

import com.norravia.listing.filters.api.FiltersApiService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideFiltersApiServiceFactory implements Factory<FiltersApiService> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> hostProvider;

  public ApiModule_ProvideFiltersApiServiceFactory(Provider<OkHttpClient> clientProvider,
      Provider<String> hostProvider) {
    this.clientProvider = clientProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public FiltersApiService get() {
    return provideFiltersApiService(clientProvider.get(), hostProvider.get());
  }

  public static ApiModule_ProvideFiltersApiServiceFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> hostProvider) {
    return new ApiModule_ProvideFiltersApiServiceFactory(clientProvider, hostProvider);
  }

  public static FiltersApiService provideFiltersApiService(OkHttpClient client, String host) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideFiltersApiService(client, host));
  }
}
