package com.norravia.sellerreputation.ui.rate.form

import android.content.Context
import java.util.Date

/** The date on which a rating was given, in the user's format. */
object RateSellerDateFormatter {
    fun format(context: Context, millis: Long): String =
        android.text.format.DateFormat.getMediumDateFormat(context).format(Date(millis))
}
