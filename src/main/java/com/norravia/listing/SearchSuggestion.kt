package com.norravia.listing

import com.norravia.common.data.openapi.SearchSuggestionType
import kotlinx.serialization.Serializable

/**
 * The broader search that a list offers where the user's own search found nothing: the address
 * of its first page, and what it leaves out of the search (the distance, the category, the text).
 */
@Serializable
data class SearchSuggestion(
    val url: String? = null,
    val type: SearchSuggestionType? = null,
)
