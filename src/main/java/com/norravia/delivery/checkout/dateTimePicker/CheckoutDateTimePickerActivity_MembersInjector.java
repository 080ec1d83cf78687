/*
 * Fills the injected fields of a CheckoutDateTimePickerActivity. injectMembers takes a
 * TrackingHelper from the provider that is bound under the @Checkout qualifier and passes it to
 * injectTrackingHelper, which sets the activity's trackingHelper property through its setter.
 */
package com.norravia.delivery.checkout.dateTimePicker;

import com.norravia.delivery.checkout.Checkout;
import com.norravia.delivery.sectionflow.tracking.TrackingHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata("com.norravia.delivery.checkout.Checkout")
@DaggerGenerated
public final class CheckoutDateTimePickerActivity_MembersInjector implements MembersInjector<CheckoutDateTimePickerActivity> {
  private final Provider<TrackingHelper> trackingHelperProvider;

  public CheckoutDateTimePickerActivity_MembersInjector(Provider<TrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<CheckoutDateTimePickerActivity> create(Provider<TrackingHelper> trackingHelperProvider) {
    return new CheckoutDateTimePickerActivity_MembersInjector(trackingHelperProvider);
  }

  @Override
  public void injectMembers(CheckoutDateTimePickerActivity instance) {
    // The provider is read on every call, so whether two activities share one TrackingHelper
    // depends on the scope of the binding, not on this class.
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.norravia.delivery.checkout.dateTimePicker.CheckoutDateTimePickerActivity.trackingHelper")
  @Checkout
  public static void injectTrackingHelper(CheckoutDateTimePickerActivity instance, TrackingHelper trackingHelper) {
    instance.setTrackingHelper(trackingHelper);
  }
}
