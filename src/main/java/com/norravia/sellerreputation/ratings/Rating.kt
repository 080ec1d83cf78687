package com.norravia.sellerreputation.ratings

/** What buyers said of a seller: the share of positive ratings among [ratingsCount] of them. */
data class Rating(val positivePercent: Int = 0, val ratingsCount: Int = 0) {
    val level: RatingLevel get() = RatingLevel.of(positivePercent, ratingsCount)
}
