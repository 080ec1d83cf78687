package com.norravia.sellerreputation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The sellers' rating of the old rating system: the share of positive ratings. */
interface KhonorService {

    @GET("api/v1/sellers/{userId}/rating")
    suspend fun getRating(
        @Path("userId") userId: String,
        @Query("country") countryCode: String,
        @Query("section") section: String,
    ): KhonorRatingResponse
}

/** A seller's old rating; none where they have none. */
@Serializable
data class KhonorRatingResponse(val data: Data? = null) {
    @Serializable
    data class Data(
        @SerialName("positive_percent") val positivePercent: Int = 0,
        @SerialName("ratings_count") val ratingsCount: Int = 0,
    )
}
