/*
 * Loads the shop's profile from ShopRepository into uiState and, for a signed-in user, whether the
 * user observes the shop, from ShopsService. One-off actions go out on a buffered channel read as
 * uiEvents, so each share or observe message is received once by a single collector. Construction
 * reads the shop id, starts the first load and records the page view. onObserveClick changes the
 * state on the server first and updates the local flag only after success.
 */
package com.norravia.listing.shops.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.core.helpers.UserSession
import com.norravia.common.tracker.extraData
import com.norravia.common.util.Tracker
import com.norravia.listing.shops.ShopTrackingEvents
import com.norravia.listing.shops.ShopTrackingKeys
import com.norravia.listing.shops.api.ShopsService
import com.norravia.listing.shops.models.ShopProfileModel
import com.norravia.listing.shops.repository.ShopRepository
import com.norravia.listing.shops.ui.tabs.ShopTabItem
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The shop of the business seller whose id the screen was opened with: its profile, whether the
 * user observes it, and what the screen is to do next (share it, tell how observing went).
 */
@HiltViewModel
class ShopViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopRepository: ShopRepository,
    private val shopsService: ShopsService,
    private val userSession: UserSession,
    private val tracker: Tracker,
) : ViewModel() {

    sealed interface UiState {
        data object Loading : UiState
        data class Loaded(val model: ShopProfileModel) : UiState
        data class Error(val throwable: Throwable? = null) : UiState
    }

    sealed interface UiEvent {
        data class Share(val name: String, val url: String) : UiEvent
        data class ShowObservedMessage(val observedEvent: ObservedEvent) : UiEvent
    }

    /**
     * A screen opened without this id fails here, when the ViewModel is first built.
     */
    private val shopId: String = requireNotNull(savedStateHandle[EXTRA_USER_ID])

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * BUFFERED lets trySend succeed while no one collects, up to the channel's default capacity;
     * past that, trySend fails and the event is lost.
     */
    private val _uiEvents = Channel<UiEvent>(Channel.BUFFERED)
    val uiEvents: Flow<UiEvent> = _uiEvents.receiveAsFlow()

    /** The call button shows for a shop with phones that doesn't take contact by chat only. */
    val isCallButtonVisibleStateFlow: StateFlow<Boolean> = uiState
        .map { state -> (state as? UiState.Loaded)?.model?.let { it.phones.isNotEmpty() && !it.hasChatOnlyContact } ?: false }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * A Compose state, not a flow; it starts false and stays false for a signed-out user or when
     * the lookup fails.
     */
    private val isObserved = mutableStateOf(false)

    init {
        refresh()
        tracker.pageview(ShopTrackingEvents.SHOP_PAGE) { extraData(ShopTrackingKeys.SHOP_ID, shopId) }
    }

    fun isShopObserved(): State<Boolean> = isObserved

    fun refresh() {
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            // Any throwable from the repository becomes Error carrying it, which ShopScreenError
            // uses to choose its message.
            _uiState.value = runCatching { shopRepository.getShopProfileModel(shopId) }
                .fold(onSuccess = { UiState.Loaded(it) }, onFailure = { UiState.Error(it) })
            // The observed flag is fetched after the profile. A failed lookup is ignored and keeps
            // the previous value.
            if (userSession.isUserLoggedIn()) {
                runCatching { shopsService.getObserved(shopId).observed }.onSuccess { isObserved.value = it }
            }
        }
    }

    /** Observes the shop, or stops observing it; a user who isn't signed in is sent to sign in. */
    fun onObserveClick() {
        if (!userSession.isUserLoggedIn()) {
            showObservedMessage(ObservedEvent.Error.LoginWall)
            return
        }
        // The target state comes from isObserved at the tap, and isObserved changes only after a
        // successful reply.
        val observe = !isObserved.value
        tracker.event(ShopTrackingEvents.OBSERVE_CLICK) { extraData(ShopTrackingKeys.SHOP_ID, shopId) }
        viewModelScope.launch {
            val event = runCatching {
                if (observe) shopsService.observeShop(shopId) else shopsService.unobserveShop(shopId)
            }.fold(
                onSuccess = { response ->
                    when {
                        // Example: tapping on an unobserved shop sends observeShop. An accepted
                        // reply sets isObserved to true and sends Success(true). A 409 reply sends
                        // Generic(isLimitReached = true) and leaves isObserved false.
                        response.isSuccessful -> ObservedEvent.Success(observe).also { isObserved.value = observe }
                        else -> ObservedEvent.Error.Generic(isLimitReached = response.code() == HttpURLConnection.HTTP_CONFLICT)
                    }
                },
                onFailure = { ObservedEvent.Error.Generic() },
            )
            showObservedMessage(event)
        }
    }

    /** Shares the shop's address, once its profile has loaded. */
    fun onShareClick() {
        // Nothing is shared while the shop is loading, after an error, or for a shop without a
        // url.
        val model = (uiState.value as? UiState.Loaded)?.model ?: return
        val url = model.url ?: return
        tracker.event(ShopTrackingEvents.SHARE_CLICK) { extraData(ShopTrackingKeys.SHOP_ID, shopId) }
        _uiEvents.trySend(UiEvent.Share(model.shopName, url))
    }

    /**
     * Public, so the screen can post its own observe outcomes through the same channel.
     */
    fun showObservedMessage(event: ObservedEvent) {
        _uiEvents.trySend(UiEvent.ShowObservedMessage(event))
    }

    fun onTabSet(tab: ShopTabItem) {
        tracker.event(ShopTrackingEvents.TAB_CLICK) {
            extraData(ShopTrackingKeys.SHOP_ID, shopId)
            extraData("tab", tab.testTag)
        }
    }

    companion object {
        /**
         * Keys into the saved state; this class reads only EXTRA_USER_ID.
         */
        const val EXTRA_USER_ID = "userId"
        const val EXTRA_USER_UUID = "userUUID"
        const val EXTRA_SHOW_RATINGS = "userAdsShowRatings"
    }
}
