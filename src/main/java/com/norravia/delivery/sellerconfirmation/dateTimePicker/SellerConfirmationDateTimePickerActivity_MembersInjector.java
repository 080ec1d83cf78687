/*
 * Fills the date and time picker's tracking helper. The provider comes in through the constructor
 * or create, and injectMembers takes one TrackingHelper from it and passes it to the static
 * injectTrackingHelper step. The SellerConfirmation qualifier selects which TrackingHelper binding
 * is supplied.
 */
package com.norravia.delivery.sellerconfirmation.dateTimePicker;

import com.norravia.delivery.sellerconfirmation.SellerConfirmation;
import com.norravia.delivery.sectionflow.tracking.TrackingHelper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata("com.norravia.delivery.sellerconfirmation.SellerConfirmation")
@DaggerGenerated
public final class SellerConfirmationDateTimePickerActivity_MembersInjector implements MembersInjector<SellerConfirmationDateTimePickerActivity> {
  private final Provider<TrackingHelper> trackingHelperProvider;

  public SellerConfirmationDateTimePickerActivity_MembersInjector(Provider<TrackingHelper> trackingHelperProvider) {
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public static MembersInjector<SellerConfirmationDateTimePickerActivity> create(Provider<TrackingHelper> trackingHelperProvider) {
    return new SellerConfirmationDateTimePickerActivity_MembersInjector(trackingHelperProvider);
  }

  @Override
  public void injectMembers(SellerConfirmationDateTimePickerActivity instance) {
    // Each call asks the provider again, so whether two pickers share one helper depends on how
    // that binding is scoped.
    injectTrackingHelper(instance, trackingHelperProvider.get());
  }

  @InjectedFieldSignature("com.norravia.delivery.sellerconfirmation.dateTimePicker.SellerConfirmationDateTimePickerActivity.trackingHelper")
  @SellerConfirmation
  public static void injectTrackingHelper(SellerConfirmationDateTimePickerActivity instance, TrackingHelper trackingHelper) {
    // Sets the helper through the property's setter, because trackingHelper is a Kotlin lateinit
    // property; reading it before this runs throws.
    instance.setTrackingHelper(trackingHelper);
  }
}
