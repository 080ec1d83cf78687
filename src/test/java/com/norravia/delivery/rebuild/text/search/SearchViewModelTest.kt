/*
 * Tests the generic search view model's states with a fake search run on an unconfined dispatcher.
 * Each search therefore finishes before its call returns, and the state can be read right after
 * it. The sequence covers the initial state, results and selection, failure, and clearing.
 */
package com.norravia.delivery.rebuild.text.search

import androidx.lifecycle.SavedStateHandle
import com.norravia.common.core.android.CloseableCoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class SearchViewModelTest {

    private val searched = mutableListOf<String>()

    /**
     * Fixes the result type to String and gives the view model a fresh saved state.
     */
    private class CitySearch(scope: CloseableCoroutineScope, run: suspend (String) -> Result<List<String>>, track: () -> Unit) :
        SearchViewModel<String>(scope, SavedStateHandle(), run, track)

    /**
     * The query fail yields a failure. Any other query q yields q 1 and q 2. Each tracking call
     * adds tracked to searched.
     */
    private fun viewModel() = CitySearch(CloseableCoroutineScope(Dispatchers.Unconfined), { query ->
        if (query == "fail") Result.failure(IllegalStateException()) else Result.success(listOf("$query 1", "$query 2"))
    }, { searched += "tracked" })

    @Test
    fun aQueryShowsWhatItFindsAndTheSelectedResult() {
        val viewModel = viewModel()
        assertEquals(SearchResultsState.Initial, viewModel.state.value)

        viewModel.search("Lodz")
        assertEquals(SearchResultsState.Success(listOf("Lodz 1", "Lodz 2")), viewModel.state.value)
        viewModel.select("Lodz 2")
        assertEquals("Lodz 2", (viewModel.state.value as SearchResultsState.Success).selected)
        // After one search and one selection, tracking has run exactly once.
        assertEquals(listOf("tracked"), searched)

        viewModel.search("fail")
        assertEquals(SearchResultsState.Failure, viewModel.state.value)
        // Clearing after a failure returns to the initial state.
        viewModel.clearSearch()
        assertEquals(SearchResultsState.Initial, viewModel.state.value)
    }
}
