package com.norravia.sellerreputation.data.model

import com.norravia.sellerreputation.ratings.RatingLevel

/** A seller's score in detail, where they have one, and the level of their old rating. */
data class DetailedScoreModel(
    val newScore: DetailedNewScoreModel?,
    val oldScoreLevel: RatingLevel?,
)
