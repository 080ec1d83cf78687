package com.norravia.delivery.sellerconfirmation.dateTimePicker

import com.norravia.delivery.sectionflow.tracking.TrackingHelper
import com.norravia.delivery.sellerconfirmation.SellerConfirmation
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The seller confirmation's date and time picker of the courier's pickup. */
@AndroidEntryPoint
class SellerConfirmationDateTimePickerActivity : Hilt_SellerConfirmationDateTimePickerActivity() {
    @Inject
    @SellerConfirmation
    override lateinit var trackingHelper: TrackingHelper
}
