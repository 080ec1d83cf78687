/*
 * Builds MyOlxMenuClickHandler for its assisted factory. get takes the hosting screen's
 * ProfileMenuClickHandler at call time and fetches the ads handler and the tracker from their
 * providers. Each call can therefore get new dependencies or shared ones, depending on how they
 * are scoped. newInstance holds the constructor call with the same parameter order as the class.
 */
package com.norravia.myolx.impl.ui.handler;

import com.norravia.common.util.Tracker;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyOlxMenuClickHandler_Factory {
  private final Provider<AdsMenuClickHandler> adsMenuClickHandlerProvider;

  private final Provider<Tracker> trackerProvider;

  public MyOlxMenuClickHandler_Factory(Provider<AdsMenuClickHandler> adsMenuClickHandlerProvider,
      Provider<Tracker> trackerProvider) {
    this.adsMenuClickHandlerProvider = adsMenuClickHandlerProvider;
    this.trackerProvider = trackerProvider;
  }

  public MyOlxMenuClickHandler get(ProfileMenuClickHandler profileMenuClickHandler) {
    // The providers are read on each call rather than when this factory is built, so nothing is
    // created until a handler is needed.
    return newInstance(profileMenuClickHandler, adsMenuClickHandlerProvider.get(), trackerProvider.get());
  }

  public static MyOlxMenuClickHandler_Factory create(
      Provider<AdsMenuClickHandler> adsMenuClickHandlerProvider, Provider<Tracker> trackerProvider) {
    return new MyOlxMenuClickHandler_Factory(adsMenuClickHandlerProvider, trackerProvider);
  }

  /**
   * The assisted parameter comes first, matching the order of the class constructor, so the
   * arguments map one to one.
   */
  public static MyOlxMenuClickHandler newInstance(ProfileMenuClickHandler profileMenuClickHandler,
      AdsMenuClickHandler adsMenuClickHandler, Tracker tracker) {
    return new MyOlxMenuClickHandler(profileMenuClickHandler, adsMenuClickHandler, tracker);
  }
}
