/*
 * Adapts AdPageTracker_Factory to the AdPageTracker.Factory interface: create(event) passes the
 * event to the wrapped factory's get, which builds the tracker.
 */
package com.norravia.delivery.checkout.adpage.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AdPageTracker_Factory_Impl implements AdPageTracker.Factory {
  private final AdPageTracker_Factory delegateFactory;

  AdPageTracker_Factory_Impl(AdPageTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdPageTracker create(TrackEvent event) {
    return delegateFactory.get(event);
  }

  public static Provider<AdPageTracker.Factory> createFactoryProvider(
      AdPageTracker_Factory delegateFactory) {
    // Both static methods build a fresh adapter and wrap it in InstanceFactory, whose get hands
    // back that same adapter every time. The two methods differ only in the Provider type they
    // return.
    return InstanceFactory.create(new AdPageTracker_Factory_Impl(delegateFactory));
  }

  public static javax.inject.Provider<AdPageTracker.Factory> create(
      AdPageTracker_Factory delegateFactory) {
    return InstanceFactory.create(new AdPageTracker_Factory_Impl(delegateFactory));
  }
}
