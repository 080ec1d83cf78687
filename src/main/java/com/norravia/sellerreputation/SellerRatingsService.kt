/*
 * Declares the Retrofit endpoints for a seller's score and received ratings, and the
 * kotlinx-serialization bodies they decode into.
 */
package com.norravia.sellerreputation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** A seller's score and the ratings that buyers gave them. */
interface SellerRatingsService {

    @GET("api/v1/sellers/{uuid}/score")
    suspend fun getScore(@Path("uuid") uuid: String, @Query("section") section: String): ScoreResponse

    @GET("api/v1/sellers/{uuid}/ratings")
    suspend fun getReceivedRatings(@Path("uuid") uuid: String): ReceivedRatingsResponse
}

/**
 * A missing or null data means the seller has no score.
 */
@Serializable
data class ScoreResponse(val data: Score? = null) {
    /**
     * score and ratings_count have no default, so a score object lacking either fails to decode;
     * tags and distribution fall back to empty.
     */
    @Serializable
    data class Score(
        val score: Float,
        @SerialName("ratings_count") val ratingsCount: Long,
        val tags: Map<String, Long> = emptyMap(),
        val distribution: Map<Int, Long> = emptyMap(),
    )
}

/**
 * A missing data field decodes to an empty list, which the ratings composable shows as the
 * no-ratings text.
 */
@Serializable
data class ReceivedRatingsResponse(val data: List<ReceivedRating> = emptyList()) {
    @Serializable
    data class ReceivedRating(
        val score: Int,
        val comment: String? = null,
        @SerialName("buyer_name") val buyerName: String? = null,
        @SerialName("created_at") val createdAt: String? = null,
    )
}
