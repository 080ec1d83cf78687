/*
 * Feeds a query kept in the SavedStateHandle into a SearchController and exposes the controller's
 * state. search and clearSearch only write the saved query, which reaches the controller as a
 * flow, and each search the controller runs calls trackSearch before runSearch.
 */
package com.norravia.delivery.rebuild.text.search

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.norravia.common.core.android.CloseableCoroutineScope

import kotlinx.coroutines.flow.filterNotNull

abstract class SearchViewModel<T>(
    coroutineScope: CloseableCoroutineScope,
    private val savedStateHandle: SavedStateHandle,
    private val runSearch: suspend (query: String) -> Result<List<T>>,
    private val trackSearch: () -> Unit
) : ViewModel(coroutineScope) {

    /**
     * The saved query stays null until search or clearSearch first writes it, so nothing reaches
     * the controller before then.
     */
    private val query = savedStateHandle.getStateFlow(QUERY, null as String?).filterNotNull()

    private val searchController = SearchController(
        coroutineScope = coroutineScope,
        query = query,
        search = {
            trackSearch()
            runSearch(it)
        }
    )

    val state = searchController.state

    fun clearSearch() {
        savedStateHandle[QUERY] = ""
    }

    fun search(query: String) {
        savedStateHandle[QUERY] = query
    }

    fun select(item: T) {
        searchController.select(item)
    }

    companion object {
        private const val QUERY = "query"
    }
}
