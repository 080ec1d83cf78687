/*
 * Loads trending ads from the feed API into a state flow of Loading, Loaded or Error. A see-all
 * tap becomes a tracked event plus a one-time OpenSearch event that carries the fixed campaign
 * source trending_now. Events go through a buffered channel, so each one reaches a single
 * collector, and events sent while none collects wait in the buffer.
 */
package com.norravia.homefeed.trendingads.carousel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.data.openapi.Ad
import com.norravia.common.tracker.extraData
import com.norravia.common.util.Tracker
import com.norravia.homefeed.api.HomeFeedApiService
import com.norravia.homefeed.compose.GridItemState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The ads that many users look at now. */
@HiltViewModel
class TrendingAdsSectionViewModel @Inject constructor(
    private val homeFeedApiService: HomeFeedApiService,
    private val tracker: Tracker,
) : ViewModel() {

    sealed interface UiState : GridItemState {
        data object Loading : UiState
        data class Loaded(override val ads: List<Ad>) : UiState, GridItemState.Loaded
        data object Error : UiState
    }

    sealed interface UiEvent {
        /** Opens the search results, with the campaign source that led there. */
        data class OpenSearch(val campaignSource: String?) : UiEvent
    }

    private val _state = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val _uiEvents = Channel<UiEvent>(Channel.BUFFERED)
    val uiEvents: Flow<UiEvent> = _uiEvents.receiveAsFlow()

    fun refresh() {
        viewModelScope.launch {
            // Null data becomes an empty Loaded list; only a thrown failure gives Error.
            _state.value = runCatching { homeFeedApiService.getTrendingAds().data.orEmpty() }
                .fold(onSuccess = { UiState.Loaded(it) }, onFailure = { UiState.Error })
        }
    }

    fun openSeeAll() {
        tracker.event("trending_see_all_click")
        // trySend doesn't suspend; with the default buffer of 64 it drops the event when the
        // buffer is full, while the tracker event above is logged either way.
        _uiEvents.trySend(UiEvent.OpenSearch(CAMPAIGN_SOURCE))
    }

    fun trackScrolled(ads: List<Ad>, wasScrolledForward: Boolean) {
        tracker.event("trending_scroll") {
            extraData("ads_count", ads.size)
            // wasScrolledForward goes under the same first_scroll key that the other sections use.
            extraData("first_scroll", wasScrolledForward)
        }
    }

    private companion object {
        const val CAMPAIGN_SOURCE = "trending_now"
    }
}
