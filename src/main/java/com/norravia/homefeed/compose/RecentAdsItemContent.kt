/*
 * Draws the recent ads section as one cell of the home feed's staggered grid. It mirrors the
 * observed ads item but uses the recent ads section and its own callback classes. Clicks go to the
 * home feed view model, and scroll tracking goes to the recent ads view model.
 */
package com.norravia.homefeed.compose

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.homefeed.HomeFeedViewModel
import com.norravia.homefeed.recentads.RecentAdsSection
import com.norravia.homefeed.recentads.RecentAdsViewModel

class RecentAdsItemContent(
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
            // This cast and the state cast below throw ClassCastException unless the caller pairs
            // a Loaded recent ads state with a RecentAdsViewModel.
            val recentVm = viewModel as RecentAdsViewModel
            // The delegate values are read at this call, so changes to favourites or BTR results
            // recompose this section.
            RecentAdsSection(
                state = state as RecentAdsViewModel.UiState.Loaded,
                favoriteAdIds = favoriteAdIdsDelegate.value,
                usePushupTime = usePushupTime,
                hidePriceDiscount = hidePriceDiscount,
                onFavoriteAdClick = RecentAdsFavoriteAd(homeFeedViewModel),
                onAdClick = RecentAdsOpenAd(homeFeedViewModel),
                onTrackScrolled = RecentAdsTrackScrolled(recentVm),
                btrResults = btrResultsDelegate.value,
            )
        }
    }
}
