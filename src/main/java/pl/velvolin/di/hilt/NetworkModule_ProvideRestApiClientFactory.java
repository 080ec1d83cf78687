/*
 * Supplies the shared OkHttpClient from NetworkModule through get() or the static method. Both
 * paths pass the module's result through a null check.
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
public final class NetworkModule_ProvideRestApiClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideRestApiClient();
  }

  public static NetworkModule_ProvideRestApiClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideRestApiClient() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRestApiClient());
  }

  // The holder class defers creating the factory until create() first reads it, and later calls
  // get that same object back.
  private static final class InstanceHolder {
    static final NetworkModule_ProvideRestApiClientFactory INSTANCE = new NetworkModule_ProvideRestApiClientFactory();
  }
}
