/*
 * Injects the tracker field of SummaryFragment. create() and the constructor both just keep the
 * provider, and injectMembers takes a Tracker from it on each call and passes it to injectTracker.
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
public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
    /**
     * The one dependency this injector has; it is read lazily, once for every fragment instance
     * passed in.
     */
    private final Provider<Tracker> trackerProvider;

    public SummaryFragment_MembersInjector(Provider<Tracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<SummaryFragment> create(
            Provider<Tracker> trackerProvider) {
        return new SummaryFragment_MembersInjector(trackerProvider);
    }

    @Override
    public void injectMembers(SummaryFragment instance) {
        // Runs after the fragment is constructed, so the tracker field is unset until this call.
        injectTracker(instance, trackerProvider.get());
    }

    /**
     * Assigns the field directly, so SummaryFragment.tracker must stay accessible from
     * this package and match the signature string above.
     */
    @InjectedFieldSignature("com.norravia.delivery.ro.confirmation.SummaryFragment.tracker")
    public static void injectTracker(SummaryFragment instance, Tracker tracker) {
        instance.tracker = tracker;
    }
}
