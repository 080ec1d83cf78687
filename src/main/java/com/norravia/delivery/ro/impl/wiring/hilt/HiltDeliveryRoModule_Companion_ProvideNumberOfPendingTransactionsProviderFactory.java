/*
 * Supplies a Function1 that takes a Continuation of Integer and returns Object, which is how a
 * Kotlin suspend function returning an Integer count looks from Java. The factory reads
 * DeliveryRoService from its provider on each get and passes it to
 * HiltDeliveryRoModule.Companion.provideNumberOfPendingTransactionsProvider.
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
public final class HiltDeliveryRoModule_Companion_ProvideNumberOfPendingTransactionsProviderFactory implements Factory<Function1<Continuation<? super Integer>, Object>> {
  /**
   * Read on each get call, so the service is fetched only when a function is requested.
   */
  private final Provider<DeliveryRoService> deliveryRoServiceProvider;

  public HiltDeliveryRoModule_Companion_ProvideNumberOfPendingTransactionsProviderFactory(
      Provider<DeliveryRoService> deliveryRoServiceProvider) {
    this.deliveryRoServiceProvider = deliveryRoServiceProvider;
  }

  @Override
  public Function1<Continuation<? super Integer>, Object> get() {
    return provideNumberOfPendingTransactionsProvider(deliveryRoServiceProvider.get());
  }

  public static HiltDeliveryRoModule_Companion_ProvideNumberOfPendingTransactionsProviderFactory create(
      Provider<DeliveryRoService> deliveryRoServiceProvider) {
    return new HiltDeliveryRoModule_Companion_ProvideNumberOfPendingTransactionsProviderFactory(deliveryRoServiceProvider);
  }

  public static Function1<Continuation<? super Integer>, Object> provideNumberOfPendingTransactionsProvider(
      DeliveryRoService deliveryRoService) {
    // A null result from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(HiltDeliveryRoModule.Companion.provideNumberOfPendingTransactionsProvider(deliveryRoService));
  }
}
