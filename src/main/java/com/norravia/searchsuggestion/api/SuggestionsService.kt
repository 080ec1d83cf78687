package com.norravia.searchsuggestion.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Query

/** The server's suggestions for what the user is typing into the search bar. */
internal interface SuggestionsService {

    @GET("api/v1/suggestions/")
    suspend fun getSuggestions(@Query("query") query: String): SuggestionsResponse
}

@Serializable
internal data class SuggestionsResponse(
    @SerialName("data") val data: List<Suggestion> = emptyList(),
)

/** A query to search for, optionally within the category it is most often found in. */
@Serializable
internal data class Suggestion(
    @SerialName("query") val query: String,
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("category_name") val categoryName: String? = null,
)
