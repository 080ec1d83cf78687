/*
 * Holds the search screen's state. The typed query and the recent searches feed a single list of
 * items, and a picked or submitted search is sent out as a Bundle. Once typing pauses, the list
 * shows the stored history for a blank query and the server's suggestions for any other.
 * onSuggestionClick records the search in RecentSearches before emitting it. clearHistory empties
 * both the store and the in-memory copy, so the list updates at once.
 */
package com.norravia.searchsuggestion

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.searchsuggestion.api.Suggestion
import com.norravia.searchsuggestion.api.SuggestionsService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
@HiltViewModel
internal class SearchSuggestionViewModel @Inject constructor(
    private val suggestionsService: SuggestionsService,
    private val recentSearches: RecentSearches,
) : ViewModel() {

    sealed interface Item {
        /** Heads the recent searches, with the button that clears them. */
        data object Header : Item
        data class Entry(val suggestion: Suggestion) : Item
        data object Divider : Item
    }

    companion object {
        const val KEY_QUERY = "query"
        const val KEY_CATEGORY_ID = "category_id"
        private const val SUGGESTIONS_DELAY: Long = 300
    }

    private val query = MutableStateFlow("")
    /**
     * Read from storage once, when the ViewModel is built. onSuggestionClick does not touch it;
     * only clearHistory updates it.
     */
    private val history = MutableStateFlow(recentSearches.get())

    /**
     * With no query typed, the recent searches; otherwise the server's suggestions for the query,
     * asked for once the typing pauses. A failed request shows no suggestions.
     */
    val items: StateFlow<List<Item>> = combine(query.debounce(SUGGESTIONS_DELAY), history) { query, history -> query to history }
        .mapLatest { (query, history) ->
            if (query.isBlank()) {
                // A header is added only when there is history, so an empty history gives an empty
                // list.
                history.toEntries().let { if (it.isEmpty()) it else listOf(Item.Header) + it }
            } else {
                // mapLatest cancels a request still in flight when a newer query arrives. Any
                // failure while fetching becomes an empty list.
                runCatching { suggestionsService.getSuggestions(query.trim()).data }.getOrDefault(emptyList()).toEntries()
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * While a collector is present, the one-slot buffer lets emit return without waiting for it.
     * With no collector and no replay, the Bundle is dropped.
     */
    private val _search = MutableSharedFlow<Bundle>(extraBufferCapacity = 1)
    /** The search to run: the query and, when one was picked, its category. */
    val search: SharedFlow<Bundle> = _search.asSharedFlow()

    fun onQueryChanged(text: String) {
        query.value = text
    }

    fun onQuerySubmit(text: String) {
        // Blank text is ignored; other text is trimmed and becomes a Suggestion with no category.
        if (text.isNotBlank()) onSuggestionClick(Suggestion(query = text.trim()))
    }

    fun onSuggestionClick(suggestion: Suggestion) {
        recentSearches.add(suggestion)
        viewModelScope.launch {
            _search.emit(bundleOf(KEY_QUERY to suggestion.query, KEY_CATEGORY_ID to suggestion.categoryId))
        }
    }

    fun clearHistory() {
        recentSearches.clear()
        history.value = emptyList()
    }

    private fun List<Suggestion>.toEntries(): List<Item> =
        flatMapIndexed { index, suggestion -> if (index == 0) listOf(Item.Entry(suggestion)) else listOf(Item.Divider, Item.Entry(suggestion)) }
}
