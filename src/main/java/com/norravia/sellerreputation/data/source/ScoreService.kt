package com.norravia.sellerreputation.data.source

import com.norravia.sellerreputation.data.source.response.ScoreDetailsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path


/** The score of a seller, or of the signed-in user; an answer without content is a seller without one. */
interface ScoreService {

    @GET("api/v1/sellers/{uuid}/score")
    suspend fun getScoreDetails(@Header("brand") brandName: String, @Path("uuid") uuid: String): Response<ScoreDetailsResponse>

    @GET("api/v1/users/me/score")
    suspend fun getMyScoreDetails(@Header("brand") brandName: String): Response<ScoreDetailsResponse>
}
