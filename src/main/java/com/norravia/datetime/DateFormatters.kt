package com.norravia.datetime

import android.content.Context
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/** The app's formats of times and dates, in the given locale. */
class DateFormatters(locale: Locale) {
    val shortTime: DateTimeFormatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale)
    val numericDate: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale)
    val shortDate: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)
    val longDate: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(locale)
}

/** The formats in the locale that the context's resources use. */
fun Context.getDateFormatters(): DateFormatters = DateFormatters(resources.configuration.locales[0])

/** The same instant in the device's time zone. */
fun OffsetDateTime.getSystemZone(): ZonedDateTime = atZoneSameInstant(ZoneId.systemDefault())

/** How long ago a day was, as far as showing it goes. */
enum class TimeSpan { Today, Yesterday, Earlier }

fun ZonedDateTime.getTimeSpan(): TimeSpan {
    val today = LocalDate.now(zone)
    return when (toLocalDate()) {
        today -> TimeSpan.Today
        today.minusDays(1) -> TimeSpan.Yesterday
        else -> TimeSpan.Earlier
    }
}
