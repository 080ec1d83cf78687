package com.norravia.sellerreputation.data.model

import java.io.Serializable

/** How many ratings gave the seller [tag]. */
data class TagStatisticsModel(val tag: String, val count: Long) : Serializable

/** How many ratings gave the seller [rating] stars. */
data class RatingDistributionModel(val rating: Int, val count: Long) : Serializable
