package com.norravia.listing.shops.ui.score

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.norravia.listing.shops.ui.ShopViewModel
import com.norravia.sellerreputation.RatingComposablesFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The seller whose score the shop page shows, and the factory of the score widget. */
@HiltViewModel
class ShopScoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val ratingComposablesFactory: RatingComposablesFactory,
) : ViewModel() {
    val userId: String = requireNotNull(savedStateHandle[ShopViewModel.EXTRA_USER_ID])
    val userUUID: String? = savedStateHandle[ShopViewModel.EXTRA_USER_UUID]
}
