package pl.norravia.android.util

import java.time.OffsetDateTime
import java.util.Date

/** The moment that an ISO 8601 text with its offset ("2024-05-01T10:00:00+02:00") gives. */
fun iso8601toDate(text: String): Date = Date.from(OffsetDateTime.parse(text).toInstant())
