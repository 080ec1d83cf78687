package com.norravia.listing.usecase

import com.norravia.common.parameter.ApiParameterField
import com.norravia.listing.AdListModel

/** Loads an ad list page by page, from the address of its first page. */
interface FetchAdsUseCase {

    /** The address of the list's first page. */
    var sourceUrl: String

    /** The page at [url], with the search's parameters. */
    suspend fun execute(url: String): Result<SearchResultWithParameters>
}

/**
 * A page of ads with the search that found it: its filters as the search's form holds them, and
 * with them the context (the text, the category, the place) as the API takes it back.
 */
data class SearchResultWithParameters(
    val adList: AdListModel,
    val searchParameters: Map<String, ApiParameterField>?,
    val upholderParameters: Map<String, ApiParameterField>,
)
