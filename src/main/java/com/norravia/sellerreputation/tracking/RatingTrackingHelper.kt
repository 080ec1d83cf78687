package com.norravia.sellerreputation.tracking

import javax.inject.Inject
import javax.inject.Singleton

/** The ads whose seller rating was seen already, so that seeing it is tracked once per ad. */
@Singleton
class RatingTrackingHelper @Inject constructor() {

    private val viewedAdIds = mutableSetOf<String>()

    fun isRatingViewed(adId: String): Boolean = adId in viewedAdIds

    fun setRatingViewed(adId: String) {
        viewedAdIds += adId
    }

    fun resetRatingViewed(adId: String) {
        viewedAdIds -= adId
    }
}
