package com.norravia.sellerreputation.ratings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.listing.shops.api.ShopsService
import com.norravia.sellerreputation.ratings.usecase.RatingFetchSection
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** The rating of the seller last asked for; no ratings until it loads, and where loading fails. */
@HiltViewModel
class RatingViewModel @Inject constructor(
    private val shopsService: ShopsService,
) : ViewModel() {

    private val _rating = MutableStateFlow(Rating())
    val rating: StateFlow<Rating> = _rating.asStateFlow()

    /**
     * Loads the rating of [userId]; the seller's rating is one for all pages ([section]) and
     * categories, and a loaded rating is kept unless [forceRefresh].
     */
    @Suppress("UNUSED_PARAMETER")
    fun fetchRatingForUser(userId: String, section: RatingFetchSection, forceRefresh: Boolean, categoryId: String?) {
        if (userId == loadedUserId && !forceRefresh) return
        viewModelScope.launch {
            runCatching { shopsService.getRating(userId).data }.onSuccess { rating ->
                loadedUserId = userId
                _rating.value = rating?.let { Rating(it.positivePercent, it.ratingsCount) } ?: Rating()
            }.onFailure {
                loadedUserId = null
                _rating.value = Rating()
            }
        }
    }

    private var loadedUserId: String? = null
}
