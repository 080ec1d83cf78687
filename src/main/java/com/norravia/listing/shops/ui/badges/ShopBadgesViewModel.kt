/*
 * Fetches the badges of the seller whose id is in the screen's saved state and publishes them as a
 * read-only list flow that BadgesContent collects. The first fetch starts in init, and refresh()
 * can repeat it later.
 */
package com.norravia.listing.shops.ui.badges

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.listing.shops.api.BadgesResponse
import com.norravia.listing.shops.api.ShopsService
import com.norravia.listing.shops.ui.ShopViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The badges that the site gives the shop's seller; none while they load or where that fails. */
@HiltViewModel
class ShopBadgesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopsService: ShopsService,
) : ViewModel() {

    /**
     * requireNotNull throws IllegalArgumentException while the view model is being built if the
     * saved state has no user id, so no instance exists without one.
     */
    private val userId: String = requireNotNull(savedStateHandle[ShopViewModel.EXTRA_USER_ID])

    private val _badges = MutableStateFlow<List<BadgesResponse.Badge>>(emptyList())
    val badges: StateFlow<List<BadgesResponse.Badge>> = _badges.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // Any exception from getBadges turns into an empty list, so a failure looks like a
            // seller with no badges; each refresh launches its own coroutine, and when two
            // overlap, the one that finishes last sets the value.
            _badges.value = runCatching { shopsService.getBadges(userId).data }.getOrDefault(emptyList())
        }
    }
}
