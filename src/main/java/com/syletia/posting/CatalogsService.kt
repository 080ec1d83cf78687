package com.syletia.posting

import com.syletia.olx.posting.models.SuggestionResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The catalogues' entries (makes, models) whose names the text typed begins. */
interface CatalogsService {
    @GET("api/v1/posting/catalogs/suggestions/")
    suspend fun getSuggestions(@Query("q") query: String): List<SuggestionResponse>
}
