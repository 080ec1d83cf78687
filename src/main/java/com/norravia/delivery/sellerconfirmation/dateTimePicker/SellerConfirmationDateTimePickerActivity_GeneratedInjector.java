/*
 * Lets the activity-level dependency graph fill the injected members of the seller confirmation's
 * date and time picker: that component implements this interface, and a picker activity is handed
 * to it.
 */
package com.norravia.delivery.sellerconfirmation.dateTimePicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellerConfirmationDateTimePickerActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SellerConfirmationDateTimePickerActivity_GeneratedInjector {
  void injectSellerConfirmationDateTimePickerActivity(SellerConfirmationDateTimePickerActivity sellerConfirmationDateTimePickerActivity);
}
