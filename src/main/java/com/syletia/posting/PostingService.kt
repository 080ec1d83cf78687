/*
 * Declares the posting API's calls as suspend Retrofit methods, with paths relative to the base
 * URL that the module supplies. The user's details and a single ad are read with GET. A new ad is
 * POSTed, and an existing one is PUT by its id; each sends the ad as a JSON object with the form's
 * variant as a header, and the preview sends the same shape.
 */
package com.syletia.posting

import com.syletia.olx.posting.OfferPosting
import com.syletia.posting.models.i2.CategorySuggestionsResponse
import com.syletia.posting.models.v1.ApolloTokenResponse
import com.syletia.posting.models.v1.PostAdV1Response
import com.syletia.posting.models.v1.PostingUserResponse
import com.syletia.posting.models.v1.PreviewAdV1Response
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The posting API: the user's details for the form, the user's ads to edit, posting and saving them. */
interface PostingService {
    @GET("api/v1/posting/user/")
    suspend fun getUser(): PostingUserResponse

    @GET("api/v1/posting/adverts/{id}/")
    suspend fun getAd(@Path("id") adId: String): OfferPosting

    @POST("api/v1/posting/adverts/")
    suspend fun postAd(@Body ad: JsonObject, @Header("X-Posting-Variant") variant: String?): PostAdV1Response

    /**
     * Same body and header as postAd, sent to the existing ad's id.
     */
    @PUT("api/v1/posting/adverts/{id}/")
    suspend fun editAd(@Path("id") adId: String, @Body ad: JsonObject, @Header("X-Posting-Variant") variant: String?): PostAdV1Response

    @POST("api/v1/posting/adverts/preview/")
    suspend fun postAdPreview(@Body ad: JsonObject, @Header("X-Posting-Variant") variant: String?): PreviewAdV1Response

    @GET("api/v1/posting/categories/suggestions/")
    suspend fun getCategorySuggestions(@Query("q") query: String): CategorySuggestionsResponse

    /**
     * Answers with the photo store's token and its expiry time.
     */
    @GET("api/v1/posting/apollo/token/")
    suspend fun getApolloToken(): ApolloTokenResponse
}
