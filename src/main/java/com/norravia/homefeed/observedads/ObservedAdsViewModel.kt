/*
 * Loads the signed-in user's observed ads into a state flow and passes the manager's update events
 * through to the screen. refresh gives an empty Loaded list without asking the manager when nobody
 * is signed in. Otherwise it reloads the manager and reads its ads, and gives Error if either step
 * throws. Scroll tracking reports the ad count and whether the scroll started at the first ad.
 */
package com.norravia.homefeed.observedads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.core.helpers.UserSession
import com.norravia.common.data.openapi.Ad
import com.norravia.common.tracker.extraData
import com.norravia.common.util.Tracker
import com.norravia.homefeed.compose.GridItemState
import com.norravia.listing.observed.ObservedAdsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The ads that the signed-in user observes. */
@HiltViewModel
class ObservedAdsViewModel @Inject constructor(
    private val observedAdsManager: ObservedAdsManager,
    private val userSession: UserSession,
    private val tracker: Tracker,
) : ViewModel() {

    sealed interface UiState : GridItemState {
        data object Loading : UiState
        data class Loaded(override val ads: List<Ad>) : UiState, GridItemState.Loaded
        data object Error : UiState
    }

    private val _state = MutableStateFlow<UiState>(UiState.Loading)
    val state: StateFlow<UiState> = _state.asStateFlow()

    /** Each ad that the user observed or stopped observing, here or elsewhere. */
    val onUpdateEvent: Flow<ObservedAdsManager.Update> = observedAdsManager.updates

    /** A user who isn't signed in observes nothing. */
    fun refresh() {
        viewModelScope.launch {
            // Sign-in is checked on each refresh, so signing out and then refreshing clears the
            // list.
            _state.value = if (!userSession.isUserLoggedIn()) {
                UiState.Loaded(emptyList())
            } else {
                runCatching {
                    // The read happens only after the reload returns without throwing.
                    observedAdsManager.refresh()
                    observedAdsManager.getObservedAds()
                }
                    .fold(onSuccess = { UiState.Loaded(it) }, onFailure = { UiState.Error })
            }
        }
    }

    fun trackScrolled(ads: List<Ad>, fromFirstItem: Boolean) {
        tracker.event("observed_ads_scroll") {
            extraData("ads_count", ads.size)
            extraData("first_scroll", fromFirstItem)
        }
    }
}
