package com.norravia.listing.shops.api

import com.norravia.listing.filters.api.AdsCountResponse
import com.norravia.listing.shops.repository.mapping.ShopProfileResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

/** The shops of business sellers. */
interface ShopsService {

    @GET("api/v1/shops/{shopId}/")
    suspend fun getShopProfile(@Path("shopId") shopId: String): ShopProfileResponse

    /** Whether the signed-in user observes the shop, to hear of its new ads. */
    @GET("api/v1/shops/{shopId}/observed")
    suspend fun getObserved(@Path("shopId") shopId: String): ObservedResponse

    @POST("api/v1/shops/{shopId}/observed")
    suspend fun observeShop(@Path("shopId") shopId: String): Response<Unit>

    @DELETE("api/v1/shops/{shopId}/observed")
    suspend fun unobserveShop(@Path("shopId") shopId: String): Response<Unit>

    /** The badges that the site gives the seller, such as a verified business. */
    @GET("api/v1/sellers/{userId}/badges")
    suspend fun getBadges(@Path("userId") userId: String): BadgesResponse

    /** What the buyers said of the seller so far: the share of positive ratings among them. */
    @GET("api/v1/sellers/{userId}/rating")
    suspend fun getRating(@Path("userId") userId: String): RatingResponse

    /** How many ads a search among the shop's ads finds. */
    @GET("api/v1/offers/metadata/search/")
    suspend fun getAdsCount(@QueryMap options: Map<String, String>?): AdsCountResponse
}

@Serializable
data class ObservedResponse(val observed: Boolean = false)

@Serializable
data class BadgesResponse(val data: List<Badge> = emptyList()) {
    @Serializable
    data class Badge(val code: String, val label: String)
}

@Serializable
data class RatingResponse(val data: Rating? = null) {
    @Serializable
    data class Rating(
        @SerialName("positive_percent") val positivePercent: Int,
        @SerialName("ratings_count") val ratingsCount: Int,
    )
}
