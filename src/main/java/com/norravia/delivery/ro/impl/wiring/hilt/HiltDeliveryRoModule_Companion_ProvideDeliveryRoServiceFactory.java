/*
 * Supplies the DeliveryRoService the graph hands out by passing the Direct and the Cdn services,
 * plus a ShouldUseCdnUseCase, to the module's companion. Both services and the use case are
 * obtained on every get() before the companion runs, whatever it then does with them. The Reusable
 * scope recorded here lets the component keep and share an instance, but get() itself does not
 * cache.
 */
package com.norravia.delivery.ro.impl.wiring.hilt;

import com.norravia.delivery.ro.DeliveryRoService;
import com.norravia.delivery.ro.cdn.ShouldUseCdnUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "com.norravia.delivery.ro.impl.wiring.hilt.Direct",
    "com.norravia.delivery.ro.impl.wiring.hilt.Cdn"
})
@DaggerGenerated
public final class HiltDeliveryRoModule_Companion_ProvideDeliveryRoServiceFactory implements Factory<DeliveryRoService> {
  // Holds the Direct-qualified service; the Cdn one sits in cdnServiceProvider, and since both
  // share the type DeliveryRoService, swapping the two constructor arguments would silently swap
  // the services.
  private final Provider<DeliveryRoService> directServiceProvider;

  private final Provider<DeliveryRoService> cdnServiceProvider;

  private final Provider<ShouldUseCdnUseCase> shouldUseCdnUseCaseProvider;

  public HiltDeliveryRoModule_Companion_ProvideDeliveryRoServiceFactory(
      Provider<DeliveryRoService> directServiceProvider,
      Provider<DeliveryRoService> cdnServiceProvider,
      Provider<ShouldUseCdnUseCase> shouldUseCdnUseCaseProvider) {
    this.directServiceProvider = directServiceProvider;
    this.cdnServiceProvider = cdnServiceProvider;
    this.shouldUseCdnUseCaseProvider = shouldUseCdnUseCaseProvider;
  }

  @Override
  public DeliveryRoService get() {
    // Order of resolution is direct service, then CDN service, then the use case.
    return provideDeliveryRoService(directServiceProvider.get(), cdnServiceProvider.get(), shouldUseCdnUseCaseProvider.get());
  }

  public static HiltDeliveryRoModule_Companion_ProvideDeliveryRoServiceFactory create(
      Provider<DeliveryRoService> directServiceProvider,
      Provider<DeliveryRoService> cdnServiceProvider,
      Provider<ShouldUseCdnUseCase> shouldUseCdnUseCaseProvider) {
    return new HiltDeliveryRoModule_Companion_ProvideDeliveryRoServiceFactory(directServiceProvider, cdnServiceProvider, shouldUseCdnUseCaseProvider);
  }

  // A null result from the companion throws NullPointerException.
  public static DeliveryRoService provideDeliveryRoService(DeliveryRoService directService,
      DeliveryRoService cdnService, ShouldUseCdnUseCase shouldUseCdnUseCase) {
    return Preconditions.checkNotNullFromProvides(HiltDeliveryRoModule.Companion.provideDeliveryRoService(directService, cdnService, shouldUseCdnUseCase));
  }
}
