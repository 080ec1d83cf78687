package pl.velvolin.app.ad.fragment;

import com.norravia.common.core.helpers.UserSession;
import com.norravia.common.util.Tracker;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdFragment_MembersInjector implements MembersInjector<AdFragment> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<UserSession> userSessionProvider;

  public AdFragment_MembersInjector(Provider<Tracker> trackerProvider, Provider<UserSession> userSessionProvider) {
    this.trackerProvider = trackerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<AdFragment> create(Provider<Tracker> trackerProvider, Provider<UserSession> userSessionProvider) {
    return new AdFragment_MembersInjector(trackerProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(AdFragment instance) {
    injectTracker(instance, trackerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("pl.velvolin.app.ad.fragment.AdFragment.tracker")
  public static void injectTracker(AdFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("pl.velvolin.app.ad.fragment.AdFragment.userSession")
  public static void injectUserSession(AdFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
