/*
 * Builds the DeliveryRoService bound under the Cdn qualifier from a Retrofit instance, which get()
 * pulls from its provider and hands to the module's companion. Unlike the no-argument factories,
 * create() returns a new factory on each call, because each factory carries its own Retrofit
 * provider.
 */
package com.norravia.delivery.ro.impl.wiring.hilt;

import com.norravia.delivery.ro.DeliveryRoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.norravia.delivery.ro.impl.wiring.hilt.Cdn")
@DaggerGenerated
public final class HiltDeliveryRoModule_Companion_ProvideCdnDeliveryRoServiceFactory implements Factory<DeliveryRoService> {
  private final Provider<Retrofit> cdnRetrofitProvider;

  public HiltDeliveryRoModule_Companion_ProvideCdnDeliveryRoServiceFactory(
      Provider<Retrofit> cdnRetrofitProvider) {
    this.cdnRetrofitProvider = cdnRetrofitProvider;
  }

  @Override
  public DeliveryRoService get() {
    // The Retrofit provider is queried on every call, so whether the same Retrofit is reused
    // depends on how that provider is scoped, not on this factory.
    return provideCdnDeliveryRoService(cdnRetrofitProvider.get());
  }

  public static HiltDeliveryRoModule_Companion_ProvideCdnDeliveryRoServiceFactory create(
      Provider<Retrofit> cdnRetrofitProvider) {
    return new HiltDeliveryRoModule_Companion_ProvideCdnDeliveryRoServiceFactory(cdnRetrofitProvider);
  }

  /**
   * A null service from the companion throws NullPointerException here instead of entering the
   * graph.
   */
  public static DeliveryRoService provideCdnDeliveryRoService(Retrofit cdnRetrofit) {
    return Preconditions.checkNotNullFromProvides(HiltDeliveryRoModule.Companion.provideCdnDeliveryRoService(cdnRetrofit));
  }
}
