/*
 * Sets the tracker field of PayoutMethodFragment. injectMembers takes one Tracker from the
 * provider for each fragment instance and hands it to injectTracker, which writes the field.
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
public final class PayoutMethodFragment_MembersInjector implements MembersInjector<PayoutMethodFragment> {
    /**
     * Asked once per injectMembers call; whether every fragment gets the same Tracker depends on
     * how Tracker is scoped where it is bound.
     */
    private final Provider<Tracker> trackerProvider;

    public PayoutMethodFragment_MembersInjector(Provider<Tracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<PayoutMethodFragment> create(
            Provider<Tracker> trackerProvider) {
        return new PayoutMethodFragment_MembersInjector(trackerProvider);
    }

    @Override
    public void injectMembers(PayoutMethodFragment instance) {
        // Nothing guards against a second call: calling again replaces the field with whatever the
        // provider returns then.
        injectTracker(instance, trackerProvider.get());
    }

    /**
     * Assigns the field directly, so PayoutMethodFragment.tracker must stay accessible from
     * this package and match the signature string above.
     */
    @InjectedFieldSignature("com.norravia.delivery.ro.confirmation.PayoutMethodFragment.tracker")
    public static void injectTracker(PayoutMethodFragment instance, Tracker tracker) {
        instance.tracker = tracker;
    }
}
