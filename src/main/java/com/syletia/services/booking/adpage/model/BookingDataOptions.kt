package com.syletia.services.booking.adpage.model

import com.norravia.common.data.openapi.Ad

/** Whether the ad page shows a booking block, and for which ad: the customer's booking, or the provider's calendar. */
sealed interface BookingDataOptions {

    data object NoBooking : BookingDataOptions

    data class BookingData(
        val ad: Ad,
        val isOwnAd: Boolean,
        val bookingAvailability: Boolean,
        val isStrCategory: Boolean,
    ) : BookingDataOptions
}
