/*
 * Serializable value holding a score, its ratings count, per-tag statistics and the distribution
 * of ratings.
 */
package com.norravia.sellerreputation.data.model

import java.io.Serializable

data class DetailedNewScoreModel(
    val score: Float,
    val ratingsCount: Long,
    val tags: List<TagStatisticsModel>,
    val scoreDistribution: List<RatingDistributionModel>,
) : Serializable
