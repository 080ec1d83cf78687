/*
 * Builds PostaRomanaLookupActivity.CountiesFragment.ViewModel from a DeliveryRoService. get reads
 * the service from its provider and hands it to newInstance, which just calls the constructor.
 * create returns a new factory each time.
 */
package com.norravia.delivery.ro.postaromanalookup;

import com.norravia.delivery.ro.DeliveryRoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostaRomanaLookupActivity_CountiesFragment_ViewModel_Factory implements Factory<PostaRomanaLookupActivity.CountiesFragment.ViewModel> {
  private final Provider<DeliveryRoService> deliveryRoServiceProvider;

  public PostaRomanaLookupActivity_CountiesFragment_ViewModel_Factory(
      Provider<DeliveryRoService> deliveryRoServiceProvider) {
    this.deliveryRoServiceProvider = deliveryRoServiceProvider;
  }

  @Override
  public PostaRomanaLookupActivity.CountiesFragment.ViewModel get() {
    // Each call fetches the service and builds a new ViewModel; this factory caches nothing.
    return newInstance(deliveryRoServiceProvider.get());
  }

  public static PostaRomanaLookupActivity_CountiesFragment_ViewModel_Factory create(
      Provider<DeliveryRoService> deliveryRoServiceProvider) {
    return new PostaRomanaLookupActivity_CountiesFragment_ViewModel_Factory(deliveryRoServiceProvider);
  }

  public static PostaRomanaLookupActivity.CountiesFragment.ViewModel newInstance(
      DeliveryRoService deliveryRoService) {
    // Static so that callers that already hold a service can build the ViewModel without a
    // provider.
    return new PostaRomanaLookupActivity.CountiesFragment.ViewModel(deliveryRoService);
  }
}
