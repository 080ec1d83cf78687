/*
 * Sets AdSectionSellerFragment's eight injected fields. The constructor or create stores one
 * provider per field, and injectMembers then calls each provider's get once, in declaration order,
 * writing the value through that field's static setter. The rating-system flag is the only
 * qualified value: it comes from the Boolean binding named NEW_RATING_SYSTEM_ENABLED and is
 * unboxed into a primitive field. Each setter is static and can also set its one field on its own.
 */
package pl.velvolin.app.ad.fragment;

import com.norravia.common.core.helpers.ExperimentHelper;
import com.norravia.common.core.helpers.UserSession;
import com.norravia.common.util.Tracker;
import com.norravia.sellerreputation.RatingComposablesFactory;
import com.norravia.sellerreputation.badges.BadgesController;
import com.norravia.sellerreputation.ratings.RatingController;
import com.norravia.sellerreputation.tracking.RatingTrackingHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AdSectionSellerFragment_MembersInjector implements MembersInjector<AdSectionSellerFragment> {
  /**
   * Yields a boxed Boolean that the setter below takes as a primitive, so the value is unboxed at
   * injection.
   */
  private final Provider<Boolean> newRatingSystemEnabledProvider;

  /**
   * Like every provider here, it stays unresolved until injectMembers asks it for a value.
   */
  private final Provider<ExperimentHelper> experimentHelperProvider;

  private final Provider<BadgesController> badgesControllerProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<RatingController> ratingControllerProvider;

  private final Provider<RatingTrackingHelper> ratingTrackingHelperProvider;

  private final Provider<RatingComposablesFactory> ratingComposablesFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * The eight providers are positional, and since their type arguments differ, passing them out of
   * order fails to compile.
   */
  public AdSectionSellerFragment_MembersInjector(Provider<Boolean> newRatingSystemEnabledProvider, Provider<ExperimentHelper> experimentHelperProvider, Provider<BadgesController> badgesControllerProvider, Provider<UserSession> userSessionProvider, Provider<RatingController> ratingControllerProvider, Provider<RatingTrackingHelper> ratingTrackingHelperProvider, Provider<RatingComposablesFactory> ratingComposablesFactoryProvider, Provider<Tracker> trackerProvider) {
    this.newRatingSystemEnabledProvider = newRatingSystemEnabledProvider;
    this.experimentHelperProvider = experimentHelperProvider;
    this.badgesControllerProvider = badgesControllerProvider;
    this.userSessionProvider = userSessionProvider;
    this.ratingControllerProvider = ratingControllerProvider;
    this.ratingTrackingHelperProvider = ratingTrackingHelperProvider;
    this.ratingComposablesFactoryProvider = ratingComposablesFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Returns a new injector on each call, holding the providers it is given.
   */
  public static MembersInjector<AdSectionSellerFragment> create(Provider<Boolean> newRatingSystemEnabledProvider, Provider<ExperimentHelper> experimentHelperProvider, Provider<BadgesController> badgesControllerProvider, Provider<UserSession> userSessionProvider, Provider<RatingController> ratingControllerProvider, Provider<RatingTrackingHelper> ratingTrackingHelperProvider, Provider<RatingComposablesFactory> ratingComposablesFactoryProvider, Provider<Tracker> trackerProvider) {
    return new AdSectionSellerFragment_MembersInjector(newRatingSystemEnabledProvider, experimentHelperProvider, badgesControllerProvider, userSessionProvider, ratingControllerProvider, ratingTrackingHelperProvider, ratingComposablesFactoryProvider, trackerProvider);
  }

  /**
   * Resolves all eight providers on every call, so a second injection gets fresh values from any
   * binding that isn't scoped. If one get throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(AdSectionSellerFragment instance) {
    injectNewRatingSystemEnabled(instance, newRatingSystemEnabledProvider.get());
    injectExperimentHelper(instance, experimentHelperProvider.get());
    injectBadgesController(instance, badgesControllerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectRatingController(instance, ratingControllerProvider.get());
    injectRatingTrackingHelper(instance, ratingTrackingHelperProvider.get());
    injectRatingComposablesFactory(instance, ratingComposablesFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("pl.velvolin.app.ad.fragment.AdSectionSellerFragment.newRatingSystemEnabled")
  @Named("NEW_RATING_SYSTEM_ENABLED")
  public static void injectNewRatingSystemEnabled(AdSectionSellerFragment instance, boolean newRatingSystemEnabled) {
    // Assigns the field directly, so on the Kotlin side it must stay a non-private field.
    instance.newRatingSystemEnabled = newRatingSystemEnabled;
  }

  @InjectedFieldSignature("pl.velvolin.app.ad.fragment.AdSectionSellerFragment.experimentHelper")
  public static void injectExperimentHelper(AdSectionSellerFragment instance, ExperimentHelper experimentHelper) {
    // There are no checks: the value is stored as given.
    instance.experimentHelper = experimentHelper;
  }

  @InjectedFieldSignature("pl.velvolin.app.ad.fragment.AdSectionSellerFragment.badgesController")
  public static void injectBadgesController(AdSectionSellerFragment instance, BadgesController badgesController) {
    instance.badgesController = badgesController;
  }

  @InjectedFieldSignature("pl.velvolin.app.ad.fragment.AdSectionSellerFragment.userSession")
  public static void injectUserSession(AdSectionSellerFragment instance, UserSession userSession) {
    // Resolved from its own provider, separately from the session injected into AdFragment.
    instance.userSession = userSession;
  }

  @InjectedFieldSignature("pl.velvolin.app.ad.fragment.AdSectionSellerFragment.ratingController")
  public static void injectRatingController(AdSectionSellerFragment instance, RatingController ratingController) {
    instance.ratingController = ratingController;
  }

  @InjectedFieldSignature("pl.velvolin.app.ad.fragment.AdSectionSellerFragment.ratingTrackingHelper")
  public static void injectRatingTrackingHelper(AdSectionSellerFragment instance, RatingTrackingHelper ratingTrackingHelper) {
    instance.ratingTrackingHelper = ratingTrackingHelper;
  }

  @InjectedFieldSignature("pl.velvolin.app.ad.fragment.AdSectionSellerFragment.ratingComposablesFactory")
  public static void injectRatingComposablesFactory(AdSectionSellerFragment instance, RatingComposablesFactory ratingComposablesFactory) {
    instance.ratingComposablesFactory = ratingComposablesFactory;
  }

  @InjectedFieldSignature("pl.velvolin.app.ad.fragment.AdSectionSellerFragment.tracker")
  public static void injectTracker(AdSectionSellerFragment instance, Tracker tracker) {
    // Last in the order of injectMembers, so it is set only if every earlier get succeeded.
    instance.tracker = tracker;
  }
}
