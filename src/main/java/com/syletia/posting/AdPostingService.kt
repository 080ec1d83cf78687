package com.syletia.posting

import com.syletia.posting.models.cmt.CategoryParametersResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The parameters that ads of a category carry, as the posting form asks for them. */
interface AdPostingService {
    @GET("api/v1/posting/categories/{id}/parameters/")
    suspend fun getCategoryParameters(
        @Path("id") categoryId: String,
        @Query("brand") brandName: String,
        @Query("lang") lang: String,
    ): CategoryParametersResponse
}
