/*
 * Fills the tracker field of PersonalDetailsFragment. Each injectMembers call reads a Tracker from
 * the held provider and passes it to the static injectTracker, which can also be called on its own
 * with any Tracker.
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
public final class PersonalDetailsFragment_MembersInjector implements MembersInjector<PersonalDetailsFragment> {
    /**
     * Held rather than a Tracker itself, so the Tracker is resolved only when a fragment is
     * injected, not when this injector is built.
     */
    private final Provider<Tracker> trackerProvider;

    public PersonalDetailsFragment_MembersInjector(Provider<Tracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<PersonalDetailsFragment> create(
            Provider<Tracker> trackerProvider) {
        return new PersonalDetailsFragment_MembersInjector(trackerProvider);
    }

    @Override
    public void injectMembers(PersonalDetailsFragment instance) {
        // Each injection asks the provider again, so a Tracker that is not scoped is a new object
        // for every fragment.
        injectTracker(instance, trackerProvider.get());
    }

    /**
     * Assigns the field directly, so PersonalDetailsFragment.tracker must stay accessible from
     * this package and match the signature string above.
     */
    @InjectedFieldSignature("com.norravia.delivery.ro.confirmation.PersonalDetailsFragment.tracker")
    public static void injectTracker(PersonalDetailsFragment instance, Tracker tracker) {
        instance.tracker = tracker;
    }
}
