package com.syletia.services.booking.adpage.common.impl.ui.daterangepicker

/**
 * The booking calendar's date picker: its first day, the days booked by customers, the check-ins of
 * short-term rentals, the days that the provider blocked, and the range chosen ([fromDate] to
 * [toDate]), each as the milliseconds of the day's start.
 */
data class DateRangePickerCalendarState(
    val minDateInMilliseconds: Long,
    val isStrCategory: Boolean,
    val calendarDisabledDates: List<Long> = emptyList(),
    val strCalendarCheckIns: List<Long> = emptyList(),
    val spCalendarDisabledDates: List<Long> = emptyList(),
    val fromDate: Long? = null,
    val toDate: Long? = null,
)
