package com.norravia.homefeed.api

import com.norravia.listing.AdListModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/** The home feed's endpoints. */
interface HomeFeedApiService {

    /** The first page of the feed's ads, near the user where the location is known. */
    @GET("api/v1/homescreen/ads/")
    suspend fun getHomescreenAds(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("session_long") trackerSessionCode: Long,
    ): AdListModel

    /** A later page, by the address that the page before gave. */
    @GET
    suspend fun getAds(@Url page: String): Response<AdListModel>

    @GET("api/v1/homescreen/trending/")
    suspend fun getTrendingAds(): AdListModel

    @GET("api/v1/homescreen/daily-deals/")
    suspend fun getDailyDeals(): AdListModel

    /** The ads that the user looked at last, the latest first. */
    @GET("api/v1/homescreen/recently-viewed/")
    suspend fun getRecentlyViewedAds(): AdListModel

    /** The ads of a search, by its parameters. */
    @GET("api/v1/offers/")
    suspend fun searchAds(@Query("query") query: String?, @Query("category_id") categoryId: String?): AdListModel
}
