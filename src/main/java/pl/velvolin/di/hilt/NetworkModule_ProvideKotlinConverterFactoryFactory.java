/*
 * Exposes NetworkModule's JSON converter factory to the injection graph as Converter.Factory.
 * get() delegates to the static method, which calls the module and rejects a null result.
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
public final class NetworkModule_ProvideKotlinConverterFactoryFactory implements Factory<Converter.Factory> {
  @Override
  public Converter.Factory get() {
    return provideKotlinConverterFactory();
  }

  public static NetworkModule_ProvideKotlinConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call asks the module again, and the module builds a new Json instance and converter
  // factory every time. The singleton scope recorded above is what the component uses to keep one.
  public static Converter.Factory provideKotlinConverterFactory() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideKotlinConverterFactory());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideKotlinConverterFactoryFactory INSTANCE = new NetworkModule_ProvideKotlinConverterFactoryFactory();
  }
}
