package com.norravia.delivery.rebuild.text.search

import com.norravia.common.core.android.CloseableCoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Runs [search] for each [query] as it comes and keeps what it found in [state]; a newer query
 * cancels the search of the one before. A blank query searches nothing and goes back to the
 * initial state.
 */
class SearchController<T>(
    coroutineScope: CloseableCoroutineScope,
    query: Flow<String>,
    private val search: suspend (String) -> Result<List<T>>,
) {
    private val _state = MutableStateFlow<SearchResultsState<T>>(SearchResultsState.Initial)
    val state: StateFlow<SearchResultsState<T>> = _state.asStateFlow()

    init {
        coroutineScope.scope.launch {
            query.collectLatest { text ->
                if (text.isBlank()) {
                    _state.value = SearchResultsState.Initial
                } else {
                    _state.value = SearchResultsState.Loading
                    _state.value = search(text).fold(
                        onSuccess = { SearchResultsState.Success(it) },
                        onFailure = { SearchResultsState.Failure },
                    )
                }
            }
        }
    }

    /** Marks [item] as the selected one of the results shown; without results it does nothing. */
    fun select(item: T) {
        _state.update { current ->
            if (current is SearchResultsState.Success) current.copy(selected = item) else current
        }
    }
}
