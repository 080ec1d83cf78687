/*
 * This entry point is added to the activity component, and through it Hilt fills the injected
 * fields of a CheckoutDateTimePickerActivity, here its @Checkout TrackingHelper.
 */
package com.norravia.delivery.checkout.dateTimePicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutDateTimePickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CheckoutDateTimePickerActivity_GeneratedInjector {
  void injectCheckoutDateTimePickerActivity(CheckoutDateTimePickerActivity checkoutDateTimePickerActivity);
}
