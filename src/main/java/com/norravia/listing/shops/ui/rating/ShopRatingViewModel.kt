/*
 * Fetches the rating of the seller whose id is in the saved state and publishes it as a nullable
 * flow for RatingContent. init starts the first fetch, and refresh() repeats it.
 */
package com.norravia.listing.shops.ui.rating

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.listing.shops.api.RatingResponse
import com.norravia.listing.shops.api.ShopsService
import com.norravia.listing.shops.ui.ShopViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The share of positive ratings that the shop's seller has; none before it loads or without ratings. */
@HiltViewModel
class ShopRatingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shopsService: ShopsService,
) : ViewModel() {

    /**
     * requireNotNull fails the construction with IllegalArgumentException when the saved state
     * lacks the user id.
     */
    private val userId: String = requireNotNull(savedStateHandle[ShopViewModel.EXTRA_USER_ID])

    private val _rating = MutableStateFlow<RatingResponse.Rating?>(null)
    val rating: StateFlow<RatingResponse.Rating?> = _rating.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // getOrNull turns any exception into null, so a failure hides the rating line just as
            // the starting state does; a later successful refresh replaces it, and when fetches
            // overlap, the last to finish wins.
            _rating.value = runCatching { shopsService.getRating(userId).data }.getOrNull()
        }
    }
}
