/*
 * Builds the Retrofit instance qualified as Direct from an OkHttpClient, a staging flag and a
 * kotlinx Json instance, through the module's companion. Each get() resolves the three providers
 * in parameter order and returns whatever the companion builds, never caching it. It mirrors the
 * Cdn Retrofit factory, so the qualifier is the only thing that tells the two bindings apart at
 * injection sites.
 */
package com.norravia.delivery.ro.impl.wiring.hilt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
    "com.norravia.delivery.ro.impl.wiring.hilt.Direct",
    "javax.inject.Named",
    "com.norravia.delivery.ro.impl.wiring.hilt.DeliveryRo"
})
@DaggerGenerated
public final class HiltDeliveryRoModule_Companion_ProvideDeliveryRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Boolean> isStagingProvider;

  private final Provider<Json> jsonProvider;

  public HiltDeliveryRoModule_Companion_ProvideDeliveryRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Boolean> isStagingProvider,
      Provider<Json> jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.isStagingProvider = isStagingProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // The staging flag is unboxed from Boolean on this line, so a null value from its provider
    // throws NullPointerException before any Retrofit is built.
    return provideDeliveryRetrofit(okHttpClientProvider.get(), isStagingProvider.get(), jsonProvider.get());
  }

  public static HiltDeliveryRoModule_Companion_ProvideDeliveryRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Boolean> isStagingProvider,
      Provider<Json> jsonProvider) {
    return new HiltDeliveryRoModule_Companion_ProvideDeliveryRetrofitFactory(okHttpClientProvider, isStagingProvider, jsonProvider);
  }

  // Static form for callers that already hold the inputs; a null Retrofit from the companion
  // throws NullPointerException.
  public static Retrofit provideDeliveryRetrofit(OkHttpClient okHttpClient, boolean isStaging,
      Json json) {
    return Preconditions.checkNotNullFromProvides(HiltDeliveryRoModule.Companion.provideDeliveryRetrofit(okHttpClient, isStaging, json));
  }
}
