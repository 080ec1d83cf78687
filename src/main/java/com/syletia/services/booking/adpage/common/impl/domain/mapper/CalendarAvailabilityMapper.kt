package com.syletia.services.booking.adpage.common.impl.domain.mapper

import com.syletia.services.booking.adpage.common.impl.data.models.ServicesCalendarAvailabilityResponse
import com.syletia.services.booking.common.impl.utils.DateUtilsServices
import javax.inject.Inject

/** The calendar's days as the date picker takes them: the milliseconds of each day's start. */
class CalendarAvailabilityMapper @Inject constructor(private val dateUtilsServices: DateUtilsServices) {

    /** The days that customers booked. */
    fun mapCalendarDisabledDates(response: ServicesCalendarAvailabilityResponse): List<Long> = millis(response.booked)

    /** The check-in days of short-term rentals. */
    fun mapStrCalendarCheckIns(response: ServicesCalendarAvailabilityResponse): List<Long> = millis(response.checkIns)

    /** The days that the provider blocked. */
    fun mapSpCalendarDisabledDates(response: ServicesCalendarAvailabilityResponse): List<Long> = millis(response.blocked)

    private fun millis(days: List<String>) = days.flatMap { dateUtilsServices.convertDateRangeToMilliseconds(it, it) }
}
