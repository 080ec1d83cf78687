/*
 * Fills the two injected fields of PurchaseCompletedActivity: the delivery flag bound under
 * @Named("DELIVERY_AVAILABLE"), and the tracker. injectMembers takes a fresh value from each
 * provider on every call, while each static inject method sets one field from a value already in
 * hand.
 */
package pl.velvolin.features.safedeal.ui.buyer.purchasecompleted;

import com.norravia.common.util.Tracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseCompletedActivity_MembersInjector implements MembersInjector<PurchaseCompletedActivity> {
  private final Provider<Boolean> deliveryAvailableProvider;

  private final Provider<Tracker> trackerProvider;

  public PurchaseCompletedActivity_MembersInjector(Provider<Boolean> deliveryAvailableProvider,
      Provider<Tracker> trackerProvider) {
    this.deliveryAvailableProvider = deliveryAvailableProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<PurchaseCompletedActivity> create(
      Provider<Boolean> deliveryAvailableProvider, Provider<Tracker> trackerProvider) {
    return new PurchaseCompletedActivity_MembersInjector(deliveryAvailableProvider, trackerProvider);
  }

  @Override
  public void injectMembers(PurchaseCompletedActivity instance) {
    // The provider's Boolean unboxes into a boolean here, so a null from it throws
    // NullPointerException before tracker is set.
    injectDeliveryAvailable(instance, deliveryAvailableProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  @InjectedFieldSignature("pl.velvolin.features.safedeal.ui.buyer.purchasecompleted.PurchaseCompletedActivity.deliveryAvailable")
  @Named("DELIVERY_AVAILABLE")
  public static void injectDeliveryAvailable(PurchaseCompletedActivity instance,
      boolean deliveryAvailable) {
    // The field is assigned directly, so it can't be private in the activity.
    instance.deliveryAvailable = deliveryAvailable;
  }

  @InjectedFieldSignature("pl.velvolin.features.safedeal.ui.buyer.purchasecompleted.PurchaseCompletedActivity.tracker")
  public static void injectTracker(PurchaseCompletedActivity instance, Tracker tracker) {
    // The same rule holds: tracker must be visible to this package.
    instance.tracker = tracker;
  }
}
