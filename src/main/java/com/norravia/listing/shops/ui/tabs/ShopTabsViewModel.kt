package com.norravia.listing.shops.ui.tabs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.norravia.listing.shops.models.ShopProfileModel
import com.norravia.listing.shops.ui.ShopViewModel
import com.norravia.sellerreputation.RatingComposablesFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Which tabs the shop has: always its ads, its ratings where the seller has a UUID, and its
 * contact where the shop gives an address, phones or a website.
 */
@HiltViewModel
class ShopTabsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val ratingComposablesFactory: RatingComposablesFactory,
) : ViewModel() {

    sealed interface UiEvent {
        data class ScrollToTab(val tab: ShopTabItem) : UiEvent
    }

    val userUUID: String? = savedStateHandle[ShopViewModel.EXTRA_USER_UUID]

    /** The tab that the page opens on: the ratings where the screen was opened for them. */
    val defaultTabItem: ShopTabItem =
        if (savedStateHandle.get<Boolean>(ShopViewModel.EXTRA_SHOW_RATINGS) == true && userUUID != null) {
            ShopTabItem.Ratings
        } else {
            ShopTabItem.AdList
        }

    private val _tabItemsFlow = MutableStateFlow<List<ShopTabItem>>(emptyList())
    val tabItemsFlow: StateFlow<List<ShopTabItem>> = _tabItemsFlow.asStateFlow()

    private val _uiEvents = Channel<UiEvent>(Channel.BUFFERED)
    val uiEvents: Flow<UiEvent> = _uiEvents.receiveAsFlow()

    private var selectedTab: ShopTabItem = defaultTabItem

    fun initModel(model: ShopProfileModel) {
        val hasContact = model.address != null || model.phones.isNotEmpty() || model.url != null
        _tabItemsFlow.value = listOfNotNull(
            ShopTabItem.AdList,
            ShopTabItem.Ratings.takeIf { userUUID != null },
            ShopTabItem.Contact.takeIf { hasContact },
        )
    }

    fun onTabSet(tab: ShopTabItem) {
        selectedTab = tab
    }

    /** Moves the pager to [tab], where the shop has it and it isn't shown already. */
    fun scrollToTab(tab: ShopTabItem) {
        if (tab in _tabItemsFlow.value && tab != selectedTab) {
            _uiEvents.trySend(UiEvent.ScrollToTab(tab))
        }
    }
}
