package com.syletia.services.booking.common.impl.utils

import java.time.Clock
import java.time.LocalDate
import java.time.ZoneOffset
import javax.inject.Inject

/** The booking calendar's dates: days as "yyyy-MM-dd" and as the milliseconds of their start (UTC). */
class DateUtilsServices(private val clock: Clock) {

    @Inject
    constructor() : this(Clock.systemUTC())

    private fun today(): LocalDate = LocalDate.now(clock)

    fun getCurrentDateInMillis(): Long = toMillis(today())

    fun getCurrentDateFormatted(): String = today().toString()

    fun getCurrentDatePlusOneYearFormatted(): String = today().plusYears(1).toString()

    fun getDatePlusOneDay(date: String): String = LocalDate.parse(date).plusDays(1).toString()

    /** Every day from [startDate] to [endDate], both included; none where the end comes first. */
    fun convertDateRangeToMilliseconds(startDate: String, endDate: String): List<Long> {
        val end = LocalDate.parse(endDate)
        return generateSequence(LocalDate.parse(startDate)) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.map(::toMillis).toList()
    }

    fun formatMillis(millis: Long): String = LocalDate.ofEpochDay(Math.floorDiv(millis, DAY_MILLIS)).toString()

    private fun toMillis(date: LocalDate): Long = date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    private companion object {
        const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
