/*
 * Builds HomeFeedAdsPagingSource instances for dependency injection, holding one Provider per
 * constructor argument. get() resolves the context, API service, location client and promotion
 * check at call time and passes them to newInstance. The tracker session is forwarded as a
 * Provider, so the paging source can resolve it itself later. create() wraps a set of providers,
 * and newInstance() is the plain constructor call that both paths end in.
 */
package com.norravia.homefeed.ads;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.norravia.common.tracker.TrackerSession;
import com.norravia.homefeed.api.HomeFeedApiService;
import com.norravia.homefeed.domain.IsAdPromotedOnRecommendedList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HomeFeedAdsPagingSource_Factory implements Factory<HomeFeedAdsPagingSource> {
  /**
   * Per the qualifier metadata on the class, this supplies the application-qualified Context
   * rather than an activity one.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HomeFeedApiService> homeFeedApiServiceProvider;

  private final Provider<TrackerSession> trackerSessionProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<IsAdPromotedOnRecommendedList> isAdPromotedOnRecommendedListProvider;

  public HomeFeedAdsPagingSource_Factory(Provider<Context> contextProvider,
      Provider<HomeFeedApiService> homeFeedApiServiceProvider,
      Provider<TrackerSession> trackerSessionProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<IsAdPromotedOnRecommendedList> isAdPromotedOnRecommendedListProvider) {
    this.contextProvider = contextProvider;
    this.homeFeedApiServiceProvider = homeFeedApiServiceProvider;
    this.trackerSessionProvider = trackerSessionProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.isAdPromotedOnRecommendedListProvider = isAdPromotedOnRecommendedListProvider;
  }

  @Override
  public HomeFeedAdsPagingSource get() {
    // Each call resolves four providers anew, so a fresh paging source is built from whatever
    // instances the providers return at that moment; only trackerSessionProvider is passed on
    // unresolved.
    return newInstance(contextProvider.get(), homeFeedApiServiceProvider.get(), trackerSessionProvider, fusedLocationProviderClientProvider.get(), isAdPromotedOnRecommendedListProvider.get());
  }

  public static HomeFeedAdsPagingSource_Factory create(Provider<Context> contextProvider,
      Provider<HomeFeedApiService> homeFeedApiServiceProvider,
      Provider<TrackerSession> trackerSessionProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<IsAdPromotedOnRecommendedList> isAdPromotedOnRecommendedListProvider) {
    return new HomeFeedAdsPagingSource_Factory(contextProvider, homeFeedApiServiceProvider, trackerSessionProvider, fusedLocationProviderClientProvider, isAdPromotedOnRecommendedListProvider);
  }

  /**
   * Static so that generated components can call the constructor directly without building a
   * factory object.
   */
  public static HomeFeedAdsPagingSource newInstance(Context context,
      HomeFeedApiService homeFeedApiService, Provider<TrackerSession> trackerSessionProvider,
      FusedLocationProviderClient fusedLocationProviderClient,
      IsAdPromotedOnRecommendedList isAdPromotedOnRecommendedList) {
    return new HomeFeedAdsPagingSource(context, homeFeedApiService, trackerSessionProvider, fusedLocationProviderClient, isAdPromotedOnRecommendedList);
  }
}
