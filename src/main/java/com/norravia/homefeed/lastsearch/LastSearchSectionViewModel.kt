/*
 * Drives the last-search section. refresh reads the saved search and loads its ads into Loaded, or
 * sets Empty. openSeeAll makes the loaded search the current one and asks the screen to navigate.
 * toggleFollowing observes the search once and reports the outcome. Events go through a buffered
 * channel, so each one reaches a single collector, and events sent while nothing collects wait in
 * the buffer.
 */
package com.norravia.homefeed.lastsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.data.openapi.Ad
import com.norravia.common.tracker.extraData
import com.norravia.common.search.Search
import com.norravia.common.util.Tracker
import com.norravia.homefeed.api.HomeFeedApiService
import com.norravia.homefeed.compose.GridItemState
import com.norravia.listing.observed.ObservedSearchesManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The ads of the user's last search, which the user can observe from here. */
@HiltViewModel
class LastSearchSectionViewModel @Inject constructor(
    private val lastSearchParametersRepository: LastSearchParametersRepository,
    private val homeFeedApiService: HomeFeedApiService,
    private val observedSearchesManager: ObservedSearchesManager,
    private val tracker: Tracker,
    private val search: Search,
) : ViewModel() {

    sealed interface UiState : GridItemState {
        data object Loading : UiState

        /** No last search, or it failed to load: the section isn't shown. */
        data object Empty : UiState
        data class Loaded(
            override val ads: List<Ad>,
            val search: LastSearchParametersRepository.LastSearch,
            val isFollowing: Boolean = false,
        ) : UiState, GridItemState.Loaded
    }

    sealed interface UiEvent {
        data object OpenSearch : UiEvent
        data object SearchSaved : UiEvent
        data object SaveFailed : UiEvent
    }

    private val _state = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * With the default buffer of 64, trySend in openSeeAll drops an event when the buffer is full,
     * while send in toggleFollowing waits for room.
     */
    private val _uiEvents = Channel<UiEvent>(Channel.BUFFERED)
    val uiEvents: Flow<UiEvent> = _uiEvents.receiveAsFlow()

    fun refresh() {
        // With no saved search, Empty is set at once and no request starts.
        val search = lastSearchParametersRepository.get() ?: run {
            _state.value = UiState.Empty
            return
        }
        viewModelScope.launch {
            // A failed request also gives Empty, so the section is hidden rather than showing an
            // error; null data gives Loaded with no ads.
            _state.value = runCatching { homeFeedApiService.searchAds(search.query, search.categoryId).data.orEmpty() }
                .fold(onSuccess = { UiState.Loaded(it, search) }, onFailure = { UiState.Empty })
        }
    }

    /** Opens the results of the last search, which becomes the search that is set. */
    fun openSeeAll() {
        tracker.event("last_search_see_all_click")
        (state.value as? UiState.Loaded)?.search?.let { search.setSearch(it.query, it.categoryId) }
        // Sent even when the state isn't Loaded and no search was set.
        _uiEvents.trySend(UiEvent.OpenSearch)
    }

    /** Observes the last search; the section then shows it as followed. */
    fun toggleFollowing() {
        val loaded = state.value as? UiState.Loaded ?: return
        // An early return when already following, so this only ever turns following on.
        if (loaded.isFollowing) return
        viewModelScope.launch {
            runCatching { observedSearchesManager.observeSearch(loaded.search.query, loaded.search.categoryId) }
                .onSuccess {
                    // Re-reads the state at update time and leaves it alone if it is no longer
                    // Loaded. A later refresh builds a new Loaded with isFollowing false.
                    _state.update { (it as? UiState.Loaded)?.copy(isFollowing = true) ?: it }
                    _uiEvents.send(UiEvent.SearchSaved)
                }
                .onFailure { _uiEvents.send(UiEvent.SaveFailed) }
        }
    }

    fun onLastSearchesScrolled(wasScrolledForward: Boolean) {
        tracker.event("last_search_scroll") { extraData("first_scroll", wasScrolledForward) }
    }
}
