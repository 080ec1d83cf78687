/*
 * Builds the Direct-qualified DeliveryRoService from a Retrofit fetched from its provider on every
 * get() and handed to the module's companion. Each call to create() returns a new factory, since
 * each wraps its own provider, and a null service from the companion throws NullPointerException.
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
@QualifierMetadata("com.norravia.delivery.ro.impl.wiring.hilt.Direct")
@DaggerGenerated
public final class HiltDeliveryRoModule_Companion_ProvideDirectDeliveryRoServiceFactory implements Factory<DeliveryRoService> {
  /**
   * Typed only as Retrofit; which Retrofit arrives depends on the provider the caller passes, and
   * the Direct qualifier recorded above is what the component matches.
   */
  private final Provider<Retrofit> directRetrofitProvider;

  public HiltDeliveryRoModule_Companion_ProvideDirectDeliveryRoServiceFactory(
      Provider<Retrofit> directRetrofitProvider) {
    this.directRetrofitProvider = directRetrofitProvider;
  }

  @Override
  public DeliveryRoService get() {
    return provideDirectDeliveryRoService(directRetrofitProvider.get());
  }

  public static HiltDeliveryRoModule_Companion_ProvideDirectDeliveryRoServiceFactory create(
      Provider<Retrofit> directRetrofitProvider) {
    return new HiltDeliveryRoModule_Companion_ProvideDirectDeliveryRoServiceFactory(directRetrofitProvider);
  }

  public static DeliveryRoService provideDirectDeliveryRoService(Retrofit directRetrofit) {
    return Preconditions.checkNotNullFromProvides(HiltDeliveryRoModule.Companion.provideDirectDeliveryRoService(directRetrofit));
  }
}
