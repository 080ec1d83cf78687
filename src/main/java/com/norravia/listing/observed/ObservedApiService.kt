/*
 * Declares the Retrofit calls for the signed-in user's observed ads and searches, under the
 * users/me path. The calls that return Response<Unit> report HTTP failures through the response,
 * so callers check isSuccessful and the status code themselves. getObservedAdIds returns the body
 * directly, so Retrofit throws HttpException on a non-2xx answer.
 */
package com.norravia.listing.observed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The user's observed ads and searches, on the open API. */
interface ObservedApiService {

    @GET("api/open/users/me/observed-ads")
    suspend fun getObservedAdIds(): ObservedAdIds

    @POST("api/open/users/me/observed-ads/{id}")
    suspend fun observeAd(@Path("id") adId: String): Response<Unit>

    @DELETE("api/open/users/me/observed-ads/{id}")
    suspend fun unobserveAd(@Path("id") adId: String): Response<Unit>

    @POST("api/open/users/me/observed-searches")
    suspend fun observeSearch(@Body search: ObservedSearchRequest): Response<Unit>

    /** The open API gives the ids as numbers. */
    @Serializable
    data class ObservedAdIds(val data: List<JsonPrimitive> = emptyList())

    /**
     * The property name category_id is the JSON key that is sent.
     */
    @Serializable
    data class ObservedSearchRequest(val query: String? = null, val category_id: String? = null)
}
