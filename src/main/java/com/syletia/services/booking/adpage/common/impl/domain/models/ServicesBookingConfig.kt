package com.syletia.services.booking.adpage.common.impl.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The days of a booking or a block: a stay's check-in and check-out, or an item's rental days. */
@Serializable
data class ServicesBookingConfig(
    @SerialName("short_term_rental_dates") val shortTermRentalDates: ShortTermRentalDates,
    @SerialName("item_rental_dates") val itemRentalDates: ItemRentalDates,
) {
    companion object {
        /** The same days [from] to [to] for either kind of ad. */
        fun of(from: String, to: String) = ServicesBookingConfig(ShortTermRentalDates(from, to), ItemRentalDates(from, to))
    }
}

@Serializable
data class ShortTermRentalDates(@SerialName("check_in") val checkIn: String, @SerialName("check_out") val checkOut: String)

@Serializable
data class ItemRentalDates(val from: String, val to: String)
