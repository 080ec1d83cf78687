/*
 * Builds an AdPageTracker from a TrackEvent that the caller gives and a GetCurrentTimeMillis from
 * the provider. get reads the provider again on every call and passes both values to newInstance,
 * which calls the constructor, so every get returns a new tracker. create wraps a provider.
 */
package com.norravia.delivery.checkout.adpage.tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

@DaggerGenerated
public final class AdPageTracker_Factory {
  private final Provider<GetCurrentTimeMillis> getCurrentTimeMillisProvider;

  AdPageTracker_Factory(Provider<GetCurrentTimeMillis> getCurrentTimeMillisProvider) {
    this.getCurrentTimeMillisProvider = getCurrentTimeMillisProvider;
  }

  public AdPageTracker get(TrackEvent event) {
    return newInstance(event, getCurrentTimeMillisProvider.get());
  }

  public static AdPageTracker_Factory create(Provider<GetCurrentTimeMillis> getCurrentTimeMillisProvider) {
    return new AdPageTracker_Factory(getCurrentTimeMillisProvider);
  }

  public static AdPageTracker newInstance(TrackEvent event, GetCurrentTimeMillis getCurrentTimeMillis) {
    return new AdPageTracker(event, getCurrentTimeMillis);
  }
}
