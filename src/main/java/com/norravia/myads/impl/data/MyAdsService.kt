/*
 * Declares the REST calls for the signed-in user's ads and the kotlinx.serialization shapes of
 * their replies. The list, single-ad and statistics replies each wrap their payload in a data
 * field.
 */
package com.norravia.myads.impl.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The signed-in user's own ads: by their status, what the user does with them, their statistics. */
interface MyAdsService {

    /**
     * status takes an AdStatus key, so asking for Finished sends archive.
     */
    @GET("api/v1/users/me/ads")
    suspend fun getMyAds(@Query("status") status: String): MyAdsResponse

    @GET("api/v1/users/me/ads/{id}")
    suspend fun getMyAd(@Path("id") id: Int): MyAdResponse

    /**
     * action is an ActionType key; the call returns nothing, so only its success matters.
     */
    @POST("api/v1/users/me/ads/{id}/{action}")
    suspend fun doAction(@Path("id") id: Int, @Path("action") action: String)

    @GET("api/v1/users/me/ads/{id}/statistics")
    suspend fun getStatistics(@Path("id") id: Int): StatisticsResponse
}

/** One of the user's own ads. */
@Serializable
data class MyAdResponse(val data: MyAdsResponse.Ad)

/**
 * A reply without data decodes to an empty list.
 */
@Serializable
data class MyAdsResponse(val data: List<Ad> = emptyList()) {
    /**
     * id, title, status and activated_at must be present; every other field falls back to its
     * default when absent.
     */
    @Serializable
    data class Ad(
        val id: Int,
        val title: String,
        val status: String,
        @SerialName("category_ids") val categoryIds: List<Int> = emptyList(),
        val photos: List<String> = emptyList(),
        val price: String? = null,
        @SerialName("activated_at") val activatedAt: String,
        @SerialName("valid_to") val validTo: String? = null,
        @SerialName("promoted_to") val promotedTo: String? = null,
        @SerialName("days_to_expire") val daysToExpire: Int = 0,
        val actions: List<String> = emptyList(),
        val stats: Stats? = null,
        val salary: String? = null,
        @SerialName("salary_portugal") val salaryPortugal: String? = null,
        val reposting: Reposting? = null,
        @SerialName("vas_suggester") val vasSuggester: VasSuggester? = null,
        val delivery: Boolean = false,
        val job: Boolean = false,
        @SerialName("moderation_reason") val moderationReason: String? = null,
    )

    /**
     * Each count defaults to 0 when absent, while the whole object may still be null on Ad.
     */
    @Serializable
    data class Stats(
        val views: Int = 0,
        @SerialName("phone_views") val phoneViews: Int = 0,
        val observing: Int = 0,
        val conversations: Int = 0,
    )

    /**
     * success is required; message may be missing.
     */
    @Serializable
    data class Reposting(val success: Boolean, val message: String? = null)

    /**
     * A missing uplift decodes as 0.
     */
    @Serializable
    data class VasSuggester(val type: String? = null, @SerialName("max_percentage_view_uplift") val maxPercentageViewUplift: Int = 0)
}

/** An ad's statistics: its totals and its views day by day. */
@Serializable
data class StatisticsResponse(val data: Statistics) {
    /**
     * When absent, the title defaults to empty, the counts to 0 and daily to an empty list.
     */
    @Serializable
    data class Statistics(
        val title: String = "",
        val views: Int = 0,
        @SerialName("phone_views") val phoneViews: Int = 0,
        val observing: Int = 0,
        val answers: Int = 0,
        val daily: List<Day> = emptyList(),
    )

    /**
     * Both fields are required, and the date stays a string.
     */
    @Serializable
    data class Day(val date: String, val views: Int)
}
