/*
 * Builds a detailed score by fetching two ratings concurrently in one coroutine scope: score
 * details for a given user, or the current user, from the score service, and, when enabled and a
 * user ID is given, received ratings from the Khonor service. Either result may be null, and the
 * mapper combines both into one model. If either fetch throws, the scope cancels the other and the
 * exception propagates to the caller.
 */
package com.norravia.sellerreputation.data.repository

import com.norravia.common.network.bodyOrThrow
import com.norravia.common.network.isNoContentCode
import com.norravia.sellerreputation.KhonorService
import com.norravia.sellerreputation.data.model.DetailedScoreModel
import com.norravia.sellerreputation.data.repository.mapper.DetailedScoreModelMapper
import com.norravia.sellerreputation.data.source.ScoreService
import com.norravia.sellerreputation.data.source.response.ScoreDetailsResponse
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.Response

class DetailedScoreRepository @Inject constructor(
    private val scoreService: ScoreService,
    internal val khonorService: KhonorService,
    private val mapper: DetailedScoreModelMapper,
    @Named("BRAND_NAME") private val brandName: String,
    @Named("country_code") internal val countryCode: String,
    @Named("OLD_RATING_SCORE") internal val oldRatingScoreEnabled: Provider<Boolean>,
) {
    companion object {
        private const val RATING_FETCH_SECTION = "receivedRatings"
    }

    // A null UUID fetches the current user's own score.
    internal suspend fun getScore(userUUID: String?): Response<ScoreDetailsResponse> {
        return if (userUUID == null)
            scoreService.getMyScoreDetails(brandName)
        else
            scoreService.getScoreDetails(brandName, userUUID)
    }

    suspend fun getScoreDetails(
        userUUID: String?,
        userID: String?,
        ): DetailedScoreModel = coroutineScope {
        val newRatingDeferred = async {
            getScore(userUUID).let {
                // A no-content response means there is no new score and yields null; any other
                // response goes through bodyOrThrow.
                if (it.isNoContentCode)
                    null
                else
                    it.bodyOrThrow()
            }
        }
        val oldRatingDeferred = async {
            // The old rating is fetched only when the flag, read per call, is on and a user ID
            // exists; otherwise it is null.
            if (!oldRatingScoreEnabled.get()) {
                return@async null
            } else if (userID == null) {
                return@async null;
            } else {
                return@async khonorService.getRating(
                    countryCode = countryCode,
                    userId = userID,
                    section = RATING_FETCH_SECTION,
                )
            }
        }
        mapper.map(newRatingDeferred.await(), oldRatingDeferred.await())
    }
}
