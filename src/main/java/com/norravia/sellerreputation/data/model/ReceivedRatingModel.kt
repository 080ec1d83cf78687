package com.norravia.sellerreputation.data.model

/** A rating that a seller received: its stars, who gave it when, on which ad, and its tags. */
data class ReceivedRatingModel(
    val stars: Int,
    val uuid: String,
    val buyerName: String,
    val placedDateInMillis: Long,
    val adDetails: AdDetails,
    val comment: String?,
    val tags: List<TagConfiguration>,
    val deleted: Boolean = false,
)

/** The ad that a rating is about. */
data class AdDetails(val adId: Int, val title: String)

/** A tag that a buyer can give with a rating; [comment]: the tag asks for a comment. */
data class TagConfiguration(val cfgId: Int, val name: String, val key: String, val comment: Boolean)
