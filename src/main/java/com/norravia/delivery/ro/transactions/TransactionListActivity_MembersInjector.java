/*
 * Fills the tracker field of a TransactionListActivity. injectMembers fetches a Tracker from the
 * stored provider and passes it to the static injectTracker, which assigns the field directly.
 * create only wraps the provider.
 */
package com.norravia.delivery.ro.transactions;

import com.norravia.common.util.Tracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class TransactionListActivity_MembersInjector implements MembersInjector<TransactionListActivity> {
  private final Provider<Tracker> trackerProvider;

  public TransactionListActivity_MembersInjector(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<TransactionListActivity> create(Provider<Tracker> trackerProvider) {
    return new TransactionListActivity_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(TransactionListActivity instance) {
    // The provider is consulted on every call, so a second injection may receive a different
    // Tracker unless the binding is scoped.
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.norravia.delivery.ro.transactions.TransactionListActivity.tracker")
  public static void injectTracker(TransactionListActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
