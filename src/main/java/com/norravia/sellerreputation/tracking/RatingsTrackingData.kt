package com.norravia.sellerreputation.tracking

import com.norravia.common.tracker.TrackerData

/** The rating that the event is about. */
fun TrackerData.ratingId(ratingId: String) {
    data["rating_id"] = ratingId
}

/** The stars that the buyer gave. */
fun TrackerData.ratingStars(stars: Int) {
    data["rating_stars"] = stars
}

/** The tags that the buyer gave. */
fun TrackerData.ratingTags(tagIds: List<String>) {
    data["rating_tags"] = tagIds
}
