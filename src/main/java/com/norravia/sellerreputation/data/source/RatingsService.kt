package com.norravia.sellerreputation.data.source

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/** The ratings that a seller received, page by page. */
interface RatingsService {

    @GET("api/v1/users/me/received-ratings")
    suspend fun getMyReceivedRatings(
        @Header("brand") brandName: String,
        @Query("page") page: Int,
        @Query("deleted") deleted: Boolean?,
    ): ReceivedRatingsPageResponse

    @GET("api/v1/sellers/{uuid}/received-ratings")
    suspend fun getReceivedRatings(
        @Header("brand") brandName: String,
        @Path("uuid") uuid: String,
        @Query("page") page: Int,
        @Query("deleted") deleted: Boolean?,
    ): ReceivedRatingsPageResponse

    @GET("api/v1/users/me/rating-counters")
    suspend fun getRatingCounters(@Header("brand") brandName: String): RatingCountersResponse
}

/** How many ratings the user received, and how many of them were deleted. */
@Serializable
data class RatingCountersResponse(val received: Int = 0, val deleted: Int = 0)

/** A page of received ratings, newest first, and the number of the next page, if there is one. */
@Serializable
data class ReceivedRatingsPageResponse(
    val data: List<Rating> = emptyList(),
    @SerialName("next_page") val nextPage: Int? = null,
) {
    @Serializable
    data class Rating(
        val uuid: String,
        val stars: Int,
        @SerialName("buyer_name") val buyerName: String = "",
        @SerialName("created_at") val createdAt: String,
        val ad: Ad,
        val comment: String? = null,
        val tags: List<Tag> = emptyList(),
        val deleted: Boolean = false,
    )

    @Serializable
    data class Ad(val id: Int, val title: String)

    @Serializable
    data class Tag(val id: Int, val name: String, val key: String, val comment: Boolean = false)
}
