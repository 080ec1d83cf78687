/*
 * Returns a short label for a timestamp, or null when the time is null. The time is passed through
 * getSystemZone, and getTimeSpan then chooses the format: Today gives shortTime, Yesterday gives
 * the localized yesterday string, and any other span gives numericDate.
 */
package com.norravia.delivery.ro.transactions

import android.content.Context
import com.norravia.datetime.TimeSpan
import com.norravia.datetime.getDateFormatters
import com.norravia.datetime.getTimeSpan
import com.norravia.datetime.getSystemZone
import com.norravia.ui.R
import java.time.OffsetDateTime

object DateUtils {

    fun generateShortDateInfo(context: Context, time: OffsetDateTime?): String? {
        return time?.let { time ->
            context.getDateFormatters().run {
                val dateTime = time.getSystemZone()
                when (dateTime.getTimeSpan()) {
                    TimeSpan.Today     -> shortTime.format(dateTime)
                    TimeSpan.Yesterday -> context.getString(R.string.yesterday)
                    else               -> numericDate.format(dateTime)
                }
            }
        }
    }

}
