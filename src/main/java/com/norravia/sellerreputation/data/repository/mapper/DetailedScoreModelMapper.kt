/*
 * Combines an optional new-score response and an optional old-rating response into one
 * DetailedScoreModel. The new score's data becomes a DetailedNewScoreModel with converted tags and
 * rating distribution. The old rating's data becomes a RatingLevel. Either half is null when its
 * response or that response's data is null.
 */
package com.norravia.sellerreputation.data.repository.mapper

import com.norravia.sellerreputation.KhonorRatingResponse
import com.norravia.sellerreputation.data.model.DetailedNewScoreModel
import com.norravia.sellerreputation.data.model.DetailedScoreModel
import com.norravia.sellerreputation.data.model.RatingDistributionModel
import com.norravia.sellerreputation.data.model.TagStatisticsModel
import com.norravia.sellerreputation.data.source.response.ScoreDetailsResponse
import com.norravia.sellerreputation.ratings.RatingLevel
import javax.inject.Inject

/** Makes a seller's detailed score of the new score and the old rating, either of which may be missing. */
class DetailedScoreModelMapper @Inject constructor() {

    /**
     * Distribution entries are ordered from highest rating to lowest, so ratings 1, 5, 3 come out
     * as 5, 3, 1. An old rating with a ratings count of 0 maps to RatingLevel.None, which takeIf
     * turns into null; oldScoreLevel is therefore null both when the old rating is absent and when
     * it has no ratings, while 75 percent of 10 ratings gives Good.
     */
    fun map(newRating: ScoreDetailsResponse?, oldRating: KhonorRatingResponse?): DetailedScoreModel =
        DetailedScoreModel(
            newScore = newRating?.data?.let { score ->
                DetailedNewScoreModel(
                    score = score.score,
                    ratingsCount = score.ratingsCount,
                    tags = score.tags.map { (tag, count) -> TagStatisticsModel(tag, count) },
                    scoreDistribution = score.distribution.map { (rating, count) -> RatingDistributionModel(rating, count) }
                        .sortedByDescending { it.rating },
                )
            },
            oldScoreLevel = oldRating?.data?.let { RatingLevel.of(it.positivePercent, it.ratingsCount) }
                ?.takeIf { it != RatingLevel.None },
        )
}
