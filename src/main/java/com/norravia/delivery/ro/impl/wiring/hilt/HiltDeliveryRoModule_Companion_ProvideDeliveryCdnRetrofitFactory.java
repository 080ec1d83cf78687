/*
 * Builds the Retrofit instance qualified as Cdn from an OkHttpClient, a staging flag and a kotlinx
 * Json instance, via the module's companion. get() reads the three providers in parameter order on
 * each call and caches nothing. The Direct Retrofit factory has the same three inputs and differs
 * in its qualifier and companion method, so injection sites must keep the two apart by qualifier.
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
    "com.norravia.delivery.ro.impl.wiring.hilt.Cdn",
    "javax.inject.Named",
    "com.norravia.delivery.ro.impl.wiring.hilt.DeliveryRo"
})
@DaggerGenerated
public final class HiltDeliveryRoModule_Companion_ProvideDeliveryCdnRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  // Boxed because providers carry objects; it is converted to a primitive boolean when get()
  // forwards it.
  private final Provider<Boolean> isStagingProvider;

  private final Provider<Json> jsonProvider;

  public HiltDeliveryRoModule_Companion_ProvideDeliveryCdnRetrofitFactory(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Boolean> isStagingProvider,
      Provider<Json> jsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.isStagingProvider = isStagingProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // isStagingProvider.get() yields a Boolean that is unboxed here, so a null flag throws
    // NullPointerException before the companion is reached.
    return provideDeliveryCdnRetrofit(okHttpClientProvider.get(), isStagingProvider.get(), jsonProvider.get());
  }

  public static HiltDeliveryRoModule_Companion_ProvideDeliveryCdnRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Boolean> isStagingProvider,
      Provider<Json> jsonProvider) {
    return new HiltDeliveryRoModule_Companion_ProvideDeliveryCdnRetrofitFactory(okHttpClientProvider, isStagingProvider, jsonProvider);
  }

  public static Retrofit provideDeliveryCdnRetrofit(OkHttpClient okHttpClient, boolean isStaging,
      Json json) {
    return Preconditions.checkNotNullFromProvides(HiltDeliveryRoModule.Companion.provideDeliveryCdnRetrofit(okHttpClient, isStaging, json));
  }
}
