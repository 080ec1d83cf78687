package com.syletia.posting

import com.syletia.posting.models.v1.ApolloTempFileResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The photo store: a photo uploaded is kept as a temporary file until the ad is posted. */
interface ApolloService {
    @POST("api/v1/posting/apollo/files/")
    suspend fun postTempFile(@Body content: RequestBody, @Header("Authorization") authorization: String): ApolloTempFileResponse
}
