/*
 * Fills the tracker field of a ConfirmationFlowActivity. injectMembers reads a Tracker from the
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
public final class ConfirmationFlowActivity_MembersInjector implements MembersInjector<ConfirmationFlowActivity> {
    private final Provider<Tracker> trackerProvider;

    public ConfirmationFlowActivity_MembersInjector(Provider<Tracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<ConfirmationFlowActivity> create(
            Provider<Tracker> trackerProvider) {
        return new ConfirmationFlowActivity_MembersInjector(trackerProvider);
    }

    @Override
    public void injectMembers(ConfirmationFlowActivity instance) {
        // The provider is called anew on each injection, so whether activities share one Tracker
        // depends on how that binding is scoped.
        injectTracker(instance, trackerProvider.get());
    }

    @InjectedFieldSignature("com.norravia.delivery.ro.confirmation.ConfirmationFlowActivity.tracker")
    public static void injectTracker(ConfirmationFlowActivity instance, Tracker tracker) {
        instance.tracker = tracker;
    }
}
