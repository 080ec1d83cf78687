package com.syletia.services.booking.adpage.bookingblock.impl.ui.adbookingcontent

/** The ad whose calendar the provider blocks, whether it takes bookings, and whether it is a short-term rental. */
data class AdBookingBlockInfo(
    val adId: String,
    val bookingAvailability: Boolean,
    val isStrCategory: Boolean,
)
