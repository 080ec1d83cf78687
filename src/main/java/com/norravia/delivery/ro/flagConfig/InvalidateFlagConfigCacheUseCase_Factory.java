/*
 * Dagger factory that builds a new InvalidateFlagConfigCacheUseCase on each get(): it pulls one
 * UserSessionEvents and one DeliveryRoService from its two providers and hands both to the use
 * case constructor through newInstance.
 */
package com.norravia.delivery.ro.flagConfig;

import com.norravia.common.auth.UserSessionEvents;
import com.norravia.delivery.ro.DeliveryRoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InvalidateFlagConfigCacheUseCase_Factory implements Factory<InvalidateFlagConfigCacheUseCase> {
  /**
   * Read on every get(), so the provider alone decides whether successive use cases share one
   * UserSessionEvents or each get their own.
   */
  private final Provider<UserSessionEvents> userSessionEventsProvider;

  private final Provider<DeliveryRoService> deliveryRoServiceProvider;

  public InvalidateFlagConfigCacheUseCase_Factory(
      Provider<UserSessionEvents> userSessionEventsProvider,
      Provider<DeliveryRoService> deliveryRoServiceProvider) {
    this.userSessionEventsProvider = userSessionEventsProvider;
    this.deliveryRoServiceProvider = deliveryRoServiceProvider;
  }

  @Override
  public InvalidateFlagConfigCacheUseCase get() {
    // No instance is kept between calls; each get() resolves both providers again and constructs a
    // fresh use case.
    return newInstance(userSessionEventsProvider.get(), deliveryRoServiceProvider.get());
  }

  /**
   * Static entry point for generated component code; it only wraps the providers and resolves
   * nothing until get() runs.
   */
  public static InvalidateFlagConfigCacheUseCase_Factory create(
      Provider<UserSessionEvents> userSessionEventsProvider,
      Provider<DeliveryRoService> deliveryRoServiceProvider) {
    return new InvalidateFlagConfigCacheUseCase_Factory(userSessionEventsProvider, deliveryRoServiceProvider);
  }

  public static InvalidateFlagConfigCacheUseCase newInstance(UserSessionEvents userSessionEvents,
      DeliveryRoService deliveryRoService) {
    return new InvalidateFlagConfigCacheUseCase(userSessionEvents, deliveryRoService);
  }
}
