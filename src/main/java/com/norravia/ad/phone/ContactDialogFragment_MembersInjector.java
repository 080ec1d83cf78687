/*
 * Fills ContactDialogFragment's tracker field. injectMembers asks the provider for a Tracker on
 * each call and passes it to injectTracker, which assigns the field directly. The static
 * injectTracker lets the component set the field without an injector instance. It runs during
 * attach, before onCreate reads the lateinit tracker.
 */
package com.norravia.ad.phone;

import com.norravia.common.util.Tracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactDialogFragment_MembersInjector implements MembersInjector<ContactDialogFragment> {
  private final Provider<Tracker> trackerProvider;

  public ContactDialogFragment_MembersInjector(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ContactDialogFragment> create(Provider<Tracker> trackerProvider) {
    return new ContactDialogFragment_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(ContactDialogFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.norravia.ad.phone.ContactDialogFragment.tracker")
  public static void injectTracker(ContactDialogFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
