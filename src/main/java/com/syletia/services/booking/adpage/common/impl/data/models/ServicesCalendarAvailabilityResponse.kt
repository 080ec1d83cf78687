package com.syletia.services.booking.adpage.common.impl.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An ad's booking calendar between two days: the days that customers booked, those that the
 * provider blocked, and the check-in days of short-term rentals, each as "yyyy-MM-dd".
 */
@Serializable
data class ServicesCalendarAvailabilityResponse(
    val booked: List<String> = emptyList(),
    val blocked: List<String> = emptyList(),
    @SerialName("check_ins") val checkIns: List<String> = emptyList(),
)
