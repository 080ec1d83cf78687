/*
 * Hands out the String named "BASE_REST_API_URL" by calling NetworkModule's provider. Both get()
 * and the static method return the same checked value.
 */
package pl.velvolin.di.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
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
public final class NetworkModule_ProvideBaseRestApiUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBaseRestApiUrl();
  }

  public static NetworkModule_ProvideBaseRestApiUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides throws if the configuration's host comes back null. The failure
  // surfaces here, not later when a Retrofit base URL is built from the host.
  public static String provideBaseRestApiUrl() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBaseRestApiUrl());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideBaseRestApiUrlFactory INSTANCE = new NetworkModule_ProvideBaseRestApiUrlFactory();
  }
}
