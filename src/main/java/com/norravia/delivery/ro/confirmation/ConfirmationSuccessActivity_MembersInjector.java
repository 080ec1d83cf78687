/*
 * Fills the tracker field of a ConfirmationSuccessActivity. injectMembers reads a Tracker from the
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
public final class ConfirmationSuccessActivity_MembersInjector implements MembersInjector<ConfirmationSuccessActivity> {
    private final Provider<Tracker> trackerProvider;

    public ConfirmationSuccessActivity_MembersInjector(Provider<Tracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<ConfirmationSuccessActivity> create(
            Provider<Tracker> trackerProvider) {
        return new ConfirmationSuccessActivity_MembersInjector(trackerProvider);
    }

    @Override
    public void injectMembers(ConfirmationSuccessActivity instance) {
        // The provider is called anew on each injection, so whether activities share one Tracker
        // depends on how that binding is scoped.
        injectTracker(instance, trackerProvider.get());
    }

    @InjectedFieldSignature("com.norravia.delivery.ro.confirmation.ConfirmationSuccessActivity.tracker")
    public static void injectTracker(ConfirmationSuccessActivity instance, Tracker tracker) {
        instance.tracker = tracker;
    }
}
