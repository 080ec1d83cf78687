package com.norravia.delivery.rebuild.text.search

/**
 * Covariant, so the Nothing-typed objects below fit any SearchResultsState<T>.
 */
sealed interface SearchResultsState<out T> {

    /**
     * Initial state, before any search has produced results.
     */
    data object Initial : SearchResultsState<Nothing>

    /**
     * Loading state, while a search is running.
     */
    data object Loading : SearchResultsState<Nothing>

    /**
     * Success state, holding the search results.
     *
     * @param results the list of items matching the query.
     * @param selected the item that has been selected, if any.
     */
    data class Success<out T>(val results: List<T>, val selected: T? = null) : SearchResultsState<T>

    /**
     * Holds no cause, so callers cannot tell failures apart.
     */
    data object Failure : SearchResultsState<Nothing>
}
