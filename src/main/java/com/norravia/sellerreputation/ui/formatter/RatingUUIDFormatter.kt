package com.norravia.sellerreputation.ui.formatter

import android.content.res.Resources
import com.norravia.ui.R

/** The identifier of a rating as the user sees it: its first characters. */
object RatingUUIDFormatter {
    fun format(resources: Resources, uuid: String): String = resources.getString(R.string.rm_rating_uuid, uuid.take(8))
}
