/*
 * Sets AdFragment's four injected fields. The constructor or create stores one provider per field.
 * injectMembers then gets a value from each provider, in declaration order, and hands it to that
 * field's static setter, which also works on its own.
 */
package pl.velvolin.app.ad.fragment;

import com.norravia.common.core.helpers.UserSession;
import com.norravia.common.util.Tracker;
import com.norravia.delivery.ad.DeliveryAdViewFactory;
import com.syletia.services.booking.adpage.ServicesAdBookingHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AdFragment_MembersInjector implements MembersInjector<AdFragment> {
  /**
   * Kept unresolved until injectMembers runs, as are the other three.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<DeliveryAdViewFactory> deliveryAdViewFactoryProvider;

  private final Provider<ServicesAdBookingHelper> servicesAdBookingHelperProvider;

  /**
   * The providers are positional, and since their types differ, passing them in a wrong order
   * doesn't compile.
   */
  public AdFragment_MembersInjector(Provider<Tracker> trackerProvider, Provider<UserSession> userSessionProvider, Provider<DeliveryAdViewFactory> deliveryAdViewFactoryProvider, Provider<ServicesAdBookingHelper> servicesAdBookingHelperProvider) {
    this.trackerProvider = trackerProvider;
    this.userSessionProvider = userSessionProvider;
    this.deliveryAdViewFactoryProvider = deliveryAdViewFactoryProvider;
    this.servicesAdBookingHelperProvider = servicesAdBookingHelperProvider;
  }

  /**
   * Returns a new injector on each call.
   */
  public static MembersInjector<AdFragment> create(Provider<Tracker> trackerProvider, Provider<UserSession> userSessionProvider, Provider<DeliveryAdViewFactory> deliveryAdViewFactoryProvider, Provider<ServicesAdBookingHelper> servicesAdBookingHelperProvider) {
    return new AdFragment_MembersInjector(trackerProvider, userSessionProvider, deliveryAdViewFactoryProvider, servicesAdBookingHelperProvider);
  }

  /**
   * Each get runs on every injection, so an unscoped binding gives each fragment its own instance;
   * a get that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(AdFragment instance) {
    injectTracker(instance, trackerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectDeliveryAdViewFactory(instance, deliveryAdViewFactoryProvider.get());
    injectServicesAdBookingHelper(instance, servicesAdBookingHelperProvider.get());
  }

  @InjectedFieldSignature("pl.velvolin.app.ad.fragment.AdFragment.tracker")
  public static void injectTracker(AdFragment instance, Tracker tracker) {
    // Writes the field directly, so the Kotlin lateinit property must keep a non-private setter
    // for this access to compile.
    instance.tracker = tracker;
  }

  @InjectedFieldSignature("pl.velvolin.app.ad.fragment.AdFragment.userSession")
  public static void injectUserSession(AdFragment instance, UserSession userSession) {
    // Replaces any earlier value without checks.
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("pl.velvolin.app.ad.fragment.AdFragment.deliveryAdViewFactory")
  public static void injectDeliveryAdViewFactory(AdFragment instance, DeliveryAdViewFactory deliveryAdViewFactory) {
    instance.deliveryAdViewFactory = deliveryAdViewFactory;
  }

  @InjectedFieldSignature("pl.velvolin.app.ad.fragment.AdFragment.servicesAdBookingHelper")
  public static void injectServicesAdBookingHelper(AdFragment instance, ServicesAdBookingHelper servicesAdBookingHelper) {
    // Set last, so it is set only if the three gets before it succeeded.
    instance.servicesAdBookingHelper = servicesAdBookingHelper;
  }
}
