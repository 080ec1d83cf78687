package com.norravia.delivery.checkout.dateTimePicker

import com.norravia.delivery.checkout.Checkout
import com.norravia.delivery.sectionflow.tracking.TrackingHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The checkout's date and time picker of the courier's pickup. */
@AndroidEntryPoint
class CheckoutDateTimePickerActivity : Hilt_CheckoutDateTimePickerActivity() {
    @Inject
    @Checkout
    override lateinit var trackingHelper: TrackingHelper
}
