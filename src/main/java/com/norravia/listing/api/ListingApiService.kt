package com.norravia.listing.api

import com.norravia.listing.AdListModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The ads of the listing. */
interface ListingApiService {

    /** The ads of the ids given, in that order. */
    @GET("api/v1/offers/")
    suspend fun getAds(@Query("ids") adIds: Array<String>): Response<AdListModel>
}
