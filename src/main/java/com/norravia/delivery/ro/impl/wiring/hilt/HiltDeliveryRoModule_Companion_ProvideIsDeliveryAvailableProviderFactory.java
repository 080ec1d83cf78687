/*
 * Supplies a Function1 that takes a Continuation of Boolean and returns Object, which is how a
 * Kotlin suspend function returning Boolean looks from Java. The factory gets a DeliveryRoService
 * from its provider and passes it to
 * HiltDeliveryRoModule.Companion.provideIsDeliveryAvailableProvider, which builds the function.
 */
package com.norravia.delivery.ro.impl.wiring.hilt;

import com.norravia.delivery.ro.DeliveryRoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class HiltDeliveryRoModule_Companion_ProvideIsDeliveryAvailableProviderFactory implements Factory<Function1<Continuation<? super Boolean>, Object>> {
  /**
   * Source of the service; it is read on each get call, not when the factory is built.
   */
  private final Provider<DeliveryRoService> deliveryRoServiceProvider;

  public HiltDeliveryRoModule_Companion_ProvideIsDeliveryAvailableProviderFactory(
      Provider<DeliveryRoService> deliveryRoServiceProvider) {
    this.deliveryRoServiceProvider = deliveryRoServiceProvider;
  }

  @Override
  public Function1<Continuation<? super Boolean>, Object> get() {
    return provideIsDeliveryAvailableProvider(deliveryRoServiceProvider.get());
  }

  public static HiltDeliveryRoModule_Companion_ProvideIsDeliveryAvailableProviderFactory create(
      Provider<DeliveryRoService> deliveryRoServiceProvider) {
    return new HiltDeliveryRoModule_Companion_ProvideIsDeliveryAvailableProviderFactory(deliveryRoServiceProvider);
  }

  public static Function1<Continuation<? super Boolean>, Object> provideIsDeliveryAvailableProvider(
      DeliveryRoService deliveryRoService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never returns null.
    return Preconditions.checkNotNullFromProvides(HiltDeliveryRoModule.Companion.provideIsDeliveryAvailableProvider(deliveryRoService));
  }
}
