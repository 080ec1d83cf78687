/*
 * Fills the tracker field of a FanCourierTimeSlotFragment. injectMembers reads a Tracker from the
 * provider and passes it to the static injectTracker, which assigns the field directly.
 */
package com.norravia.delivery.ro.confirmation;

import com.norravia.common.util.Tracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FanCourierTimeSlotFragment_MembersInjector implements MembersInjector<FanCourierTimeSlotFragment> {
    private final Provider<Tracker> trackerProvider;

    public FanCourierTimeSlotFragment_MembersInjector(Provider<Tracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<FanCourierTimeSlotFragment> create(
            Provider<Tracker> trackerProvider) {
        return new FanCourierTimeSlotFragment_MembersInjector(trackerProvider);
    }

    @Override
    public void injectMembers(FanCourierTimeSlotFragment instance) {
        // The provider is called anew on each injection, so whether fragments share one Tracker
        // depends on how that binding is scoped.
        injectTracker(instance, trackerProvider.get());
    }

    @InjectedFieldSignature("com.norravia.delivery.ro.confirmation.FanCourierTimeSlotFragment.tracker")
    public static void injectTracker(FanCourierTimeSlotFragment instance, Tracker tracker) {
        instance.tracker = tracker;
    }
}
