/*
 * Builds a ShouldUseCdnUseCase from a Flow of Lifecycle.State and the DeliveryRoService by passing
 * both to HiltDeliveryRoModule.Companion.provideShouldUseCdnUseCase. Each get reads both providers
 * in the same order as that method's parameters, flow first and then service. The qualifier
 * metadata lists the ApplicationContext and Direct qualifiers that the bindings involved carry.
 */
package com.norravia.delivery.ro.impl.wiring.hilt;

import androidx.lifecycle.Lifecycle;

import com.norravia.delivery.ro.DeliveryRoService;
import com.norravia.delivery.ro.cdn.ShouldUseCdnUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.norravia.delivery.ro.impl.wiring.hilt.Direct"
})
@DaggerGenerated
public final class HiltDeliveryRoModule_Companion_ProvideShouldUseCdnUseCaseFactory implements Factory<ShouldUseCdnUseCase> {
  // Supplies the lifecycle state flow given to the use case; it is read again on every get.
  private final Provider<Flow<Lifecycle.State>> lifecycleFlowProvider;

  // Supplies the service that is passed as the second argument.
  private final Provider<DeliveryRoService> deliveryServiceProvider;

  public HiltDeliveryRoModule_Companion_ProvideShouldUseCdnUseCaseFactory(
      Provider<Flow<Lifecycle.State>> lifecycleFlowProvider,
      Provider<DeliveryRoService> deliveryServiceProvider) {
    this.lifecycleFlowProvider = lifecycleFlowProvider;
    this.deliveryServiceProvider = deliveryServiceProvider;
  }

  @Override
  public ShouldUseCdnUseCase get() {
    // The argument order must match provideShouldUseCdnUseCase, which takes the flow and then the
    // service.
    return provideShouldUseCdnUseCase(lifecycleFlowProvider.get(), deliveryServiceProvider.get());
  }

  public static HiltDeliveryRoModule_Companion_ProvideShouldUseCdnUseCaseFactory create(
      Provider<Flow<Lifecycle.State>> lifecycleFlowProvider,
      Provider<DeliveryRoService> deliveryServiceProvider) {
    return new HiltDeliveryRoModule_Companion_ProvideShouldUseCdnUseCaseFactory(lifecycleFlowProvider, deliveryServiceProvider);
  }

  public static ShouldUseCdnUseCase provideShouldUseCdnUseCase(
      Flow<Lifecycle.State> lifecycleFlow, DeliveryRoService deliveryService) {
    // A null use case from the module method ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(HiltDeliveryRoModule.Companion.provideShouldUseCdnUseCase(lifecycleFlow, deliveryService));
  }
}
