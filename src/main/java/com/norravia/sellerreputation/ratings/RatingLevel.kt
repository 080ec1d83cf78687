package com.norravia.sellerreputation.ratings

import androidx.annotation.StringRes
import com.norravia.ui.R

/** The level of a seller's old rating, by the share of positive ratings among them. */
enum class RatingLevel(@StringRes val title: Int) {
    None(R.string.rm_rating_level_none),
    Low(R.string.rm_rating_level_low),
    Good(R.string.rm_rating_level_good),
    Excellent(R.string.rm_rating_level_excellent);

    companion object {
        fun of(positivePercent: Int, ratingsCount: Int): RatingLevel = when {
            ratingsCount == 0 -> None
            positivePercent >= 90 -> Excellent
            positivePercent >= 60 -> Good
            else -> Low
        }
    }
}
