/*
 * Fills TransactionDetailsActivity's deliveryService, userNameProvider and tracker from three
 * providers. injectMembers takes one value from each and assigns it through the matching static
 * method. Kotlin exposes a lateinit property's backing field with its setter's visibility, so
 * these methods write the activity's fields directly without calling a setter. Each field must be
 * set before the activity's code reads it, or the lateinit access throws.
 */
package pl.velvolin.features.safedeal.ui.transaction.details;

import com.norravia.common.util.Tracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.velvolin.features.safedeal.domain.service.DeliveryService;
import pl.velvolin.helpers.managers.UserNameProvider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransactionDetailsActivity_MembersInjector implements MembersInjector<TransactionDetailsActivity> {
  private final Provider<DeliveryService> deliveryServiceProvider;

  private final Provider<UserNameProvider> userNameProvider;

  private final Provider<Tracker> trackerProvider;

  public TransactionDetailsActivity_MembersInjector(Provider<DeliveryService> deliveryServiceProvider,
      Provider<UserNameProvider> userNameProvider, Provider<Tracker> trackerProvider) {
    this.deliveryServiceProvider = deliveryServiceProvider;
    this.userNameProvider = userNameProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<TransactionDetailsActivity> create(
      Provider<DeliveryService> deliveryServiceProvider, Provider<UserNameProvider> userNameProvider,
      Provider<Tracker> trackerProvider) {
    return new TransactionDetailsActivity_MembersInjector(deliveryServiceProvider, userNameProvider, trackerProvider);
  }

  @Override
  public void injectMembers(TransactionDetailsActivity instance) {
    // The three fields are independent, so their order does not matter. The activity reads them
    // only after super.onCreate, during which the context-available listener runs the injection.
    injectDeliveryService(instance, deliveryServiceProvider.get());
    injectUserNameProvider(instance, userNameProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("pl.velvolin.features.safedeal.ui.transaction.details.TransactionDetailsActivity.deliveryService")
  public static void injectDeliveryService(TransactionDetailsActivity instance,
      DeliveryService deliveryService) {
    instance.deliveryService = deliveryService;
  }

  @InjectedFieldSignature("pl.velvolin.features.safedeal.ui.transaction.details.TransactionDetailsActivity.userNameProvider")
  public static void injectUserNameProvider(TransactionDetailsActivity instance,
      UserNameProvider userNameProvider) {
    instance.userNameProvider = userNameProvider;
  }

  @InjectedFieldSignature("pl.velvolin.features.safedeal.ui.transaction.details.TransactionDetailsActivity.tracker")
  public static void injectTracker(TransactionDetailsActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
