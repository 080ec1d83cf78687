/*
 * Fills BuyOptionsActivity's injected members from two providers: the optional checkout-launcher
 * factory goes straight into its field, and the tracker goes through its setter. Each injection
 * asks both providers afresh, so what the activity receives depends on their scope.
 */
package com.norravia.buyoptions;

import com.norravia.common.util.Tracker;
import com.norravia.delivery.checkout.CheckoutLauncher;
import java.util.Optional;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BuyOptionsActivity_MembersInjector implements MembersInjector<BuyOptionsActivity> {
  private final Provider<Optional<CheckoutLauncher.Factory>> checkoutLauncherFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public BuyOptionsActivity_MembersInjector(Provider<Optional<CheckoutLauncher.Factory>> checkoutLauncherFactoryProvider, Provider<Tracker> trackerProvider) {
    this.checkoutLauncherFactoryProvider = checkoutLauncherFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BuyOptionsActivity> create(Provider<Optional<CheckoutLauncher.Factory>> checkoutLauncherFactoryProvider, Provider<Tracker> trackerProvider) {
    return new BuyOptionsActivity_MembersInjector(checkoutLauncherFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(BuyOptionsActivity instance) {
    // Field before setter, so the setter runs with the checkout factory already in place.
    injectCheckoutLauncherFactory(instance, checkoutLauncherFactoryProvider.get());
    injectSetTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("com.norravia.buyoptions.BuyOptionsActivity.checkoutLauncherFactory")
  public static void injectCheckoutLauncherFactory(BuyOptionsActivity instance, Optional<CheckoutLauncher.Factory> checkoutLauncherFactory) {
    // A direct field write, so the field must be visible from this package rather than private.
    instance.checkoutLauncherFactory = checkoutLauncherFactory;
  }

  public static void injectSetTracker(BuyOptionsActivity instance, Tracker value) {
    // Goes through the setter, so whatever the activity does in setTracker runs on injection.
    instance.setTracker(value);
  }
}
