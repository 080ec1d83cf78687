/*
 * Loads the recently viewed ads from the feed API into a state flow that starts as Loading and
 * becomes Loaded or Error. It also reports carousel scrolls to the tracker with the ad count.
 * Nothing loads until refresh is called; each call starts a new request, and when calls overlap,
 * the last one to finish sets the state.
 */
package com.norravia.homefeed.recentads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.data.openapi.Ad
import com.norravia.common.tracker.extraData
import com.norravia.common.util.Tracker
import com.norravia.homefeed.api.HomeFeedApiService
import com.norravia.homefeed.compose.GridItemState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The ads that the user looked at last. */
@HiltViewModel
class RecentAdsViewModel @Inject constructor(
    private val homeFeedApiService: HomeFeedApiService,
    private val tracker: Tracker,
) : ViewModel() {

    sealed interface UiState : GridItemState {
        data object Loading : UiState
        data class Loaded(override val ads: List<Ad>) : UiState, GridItemState.Loaded
        data object Error : UiState
    }

    private val _state = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = _state.asStateFlow()

    fun refresh() {
        viewModelScope.launch {
            // Null data becomes an empty Loaded list rather than Error; any thrown failure gives
            // Error and drops the ads shown before.
            _state.value = runCatching { homeFeedApiService.getRecentlyViewedAds().data.orEmpty() }
                .fold(onSuccess = { UiState.Loaded(it) }, onFailure = { UiState.Error })
        }
    }

    /** Reports the carousel scrolled, the first time from its first ad. */
    fun trackScrolled(ads: List<Ad>, fromFirstItem: Boolean) {
        tracker.event("recently_viewed_scroll") {
            extraData("ads_count", ads.size)
            extraData("first_scroll", fromFirstItem)
        }
    }
}
