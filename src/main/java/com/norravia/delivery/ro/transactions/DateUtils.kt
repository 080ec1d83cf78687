package com.norravia.delivery.ro.transactions

import android.content.Context
import com.norravia.datetime.TimeSpan
import com.norravia.datetime.getDateFormatters
import com.norravia.datetime.getTimeSpan
import com.norravia.datetime.systemZone
import com.norravia.ui.R
import java.time.OffsetDateTime

object DateUtils {

    /**
     * Null time gives null. Today shows only the time, yesterday a localized word, and any other
     * span a numeric date.
     */
    fun generateShortDateInfo(context: Context, time: OffsetDateTime?): String? {
        return time?.let { time ->
            getDateFormatters(context).run {
                val dateTime = time.systemZone
                when (dateTime.getTimeSpan()) {
                    TimeSpan.Today     -> shortTime.format(dateTime)
                    TimeSpan.Yesterday -> context.getString(R.string.yesterday)
                    else               -> numericDate.format(dateTime)
                }
            }
        }
    }

}
