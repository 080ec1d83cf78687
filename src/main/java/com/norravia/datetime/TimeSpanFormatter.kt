package com.norravia.datetime

import android.content.Context
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import javax.inject.Inject

/** Writes a moment as a date in the user's locale; an unknown moment as nothing. */
class TimeSpanFormatter @Inject constructor(private val localeProvider: LocaleProvider) {
    fun format(context: Context, dateTime: OffsetDateTime?): String =
        dateTime?.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(localeProvider.getLocale())).orEmpty()
}

/** This ISO 8601 moment in UTC, or null where there is none or it can't be read. */
fun String?.getUtcOffsetDateTime(): OffsetDateTime? =
    this?.let { runCatching { OffsetDateTime.parse(it).withOffsetSameInstant(ZoneOffset.UTC) }.getOrNull() }

/** This moment in UTC. */
fun Date.getUtcOffsetDateTime(): OffsetDateTime = toInstant().atOffset(ZoneOffset.UTC)
