/*
 * Declares the Retrofit calls for a user's public profile and for one page of their ads.
 */
package com.norravia.listing.userads

import com.norravia.common.data.openapi.Ad
import com.norravia.listing.userads.response.UserProfileResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** A user's public profile and the ads that they have on the site. */
interface UserAdsService {

    @GET("api/v1/users/{userId}/")
    suspend fun getUserProfile(@Path("userId") userId: String): UserProfileResponse

    /**
     * Pages by offset and limit; Retrofit leaves a null query out of the request, so the ads are
     * then not filtered by text.
     */
    @GET("api/v1/offers/")
    suspend fun getUserAds(
        @Query("user_id") userId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("query") query: String? = null,
    ): UserAdsResponse
}

/**
 * Missing fields decode to an empty list and a total of zero.
 */
@Serializable
data class UserAdsResponse(
    val data: List<Ad> = emptyList(),
    @SerialName("total_elements") val totalElements: Int = 0,
)
