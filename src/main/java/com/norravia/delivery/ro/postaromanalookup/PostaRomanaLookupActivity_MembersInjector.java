/*
 * Fills the tracker field of a PostaRomanaLookupActivity from a Tracker provider. The container
 * calls injectMembers, which asks the provider for a Tracker and hands it to the static
 * injectTracker. injectTracker can also be called on its own when a Tracker is already in hand.
 */
package com.norravia.delivery.ro.postaromanalookup;

import com.norravia.common.util.Tracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class PostaRomanaLookupActivity_MembersInjector implements MembersInjector<PostaRomanaLookupActivity> {
  private final Provider<Tracker> trackerProvider;

  public PostaRomanaLookupActivity_MembersInjector(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<PostaRomanaLookupActivity> create(
      Provider<Tracker> trackerProvider) {
    return new PostaRomanaLookupActivity_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(PostaRomanaLookupActivity instance) {
    // The provider is queried on every call, so whether repeated injections share one Tracker
    // depends on how the binding is scoped.
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.norravia.delivery.ro.postaromanalookup.PostaRomanaLookupActivity.tracker")
  public static void injectTracker(PostaRomanaLookupActivity instance, Tracker tracker) {
    // The field is written directly, so it must stay visible from this package and cannot be made
    // private.
    instance.tracker = tracker;
  }
}
