/*
 * Supplies a LocationPickerActivity with its Tracker after the activity already exists, on
 * Dagger's members-injection path. The injector stores a provider rather than a Tracker, so each
 * injectMembers call asks the provider again. The static injectTracker lets a caller that already
 * holds a Tracker assign the field directly.
 */
package com.norravia.delivery.ro;

import com.norravia.common.util.Tracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPickerActivity_MembersInjector implements MembersInjector<LocationPickerActivity> {
  // Whether repeated injections share one Tracker depends on how the provider is bound, not on
  // this class.
  private final Provider<Tracker> trackerProvider;

  public LocationPickerActivity_MembersInjector(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<LocationPickerActivity> create(Provider<Tracker> trackerProvider) {
    return new LocationPickerActivity_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(LocationPickerActivity instance) {
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.norravia.delivery.ro.LocationPickerActivity.tracker")
  public static void injectTracker(LocationPickerActivity instance, Tracker tracker) {
    // This is a direct field write from another class, so the activity's tracker field must stay
    // non-private and non-final.
    instance.tracker = tracker;
  }
}
