package com.norravia.listing.filters.api

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import pl.velvolin.data.AdsTotal
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

internal interface FiltersApiService {

    /** How many ads the search finds, and what to search instead where it finds none. */
    @GET("api/v1/offers/metadata/search/")
    suspend fun getAdsCount(@QueryMap params: Map<String, String>, @Query("facets") facets: String): AdsCountResponse
}

@JsonIgnoreProperties(ignoreUnknown = true)
class AdsCountResponse {
    var data: AdsTotal? = null
}
