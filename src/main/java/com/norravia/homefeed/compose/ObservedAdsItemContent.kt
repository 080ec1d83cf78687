/*
 * Draws the observed ads section as one cell of the home feed's staggered grid. It holds its
 * state, view model, flags and shared delegates, and is called like a function. Ad and favourite
 * clicks go to the home feed view model, while scroll tracking goes to the observed ads view
 * model.
 */
package com.norravia.homefeed.compose

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.homefeed.HomeFeedViewModel
import com.norravia.homefeed.observedads.ObservedAdsSection
import com.norravia.homefeed.observedads.ObservedAdsViewModel

class ObservedAdsItemContent(
    private val state: GridItemState,
    private val viewModel: ViewModel,
    private val usePushupTime: Boolean,
    private val hidePriceDiscount: Boolean,
    private val homeFeedViewModel: HomeFeedViewModel,
    private val favoriteAdIdsDelegate: State<Set<String>>,
    private val btrResultsDelegate: State<Map<String, BtrResult>>,
) {
    @Composable
    operator fun invoke(item: LazyStaggeredGridItemScope) {
        with(item) {
            // The casts on this line and the next throw ClassCastException unless the caller pairs
            // a Loaded observed ads state with an ObservedAdsViewModel.
            val observedVm = viewModel as ObservedAdsViewModel
            // Reading both delegate values here recomposes the section whenever the favourite set
            // or BTR results change.
            ObservedAdsSection(
                state = state as ObservedAdsViewModel.UiState.Loaded,
                favoriteAdIds = favoriteAdIdsDelegate.value,
                usePushupTime = usePushupTime,
                hidePriceDiscount = hidePriceDiscount,
                onAdClick = HomeFeedContentOpenAd(homeFeedViewModel),
                onFavoriteAdClick = HomeFeedContentFavoriteAd(homeFeedViewModel),
                onTrackScrolled = HomeFeedContentTrackScrolled(observedVm),
                btrResults = btrResultsDelegate.value,
            )
        }
    }
}
