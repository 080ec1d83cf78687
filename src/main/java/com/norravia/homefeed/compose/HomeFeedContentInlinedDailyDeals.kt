/*
 * Draws the daily deals carousel as a staggered grid item, sending open and favorite actions to
 * the home feed view model and scroll tracking to the daily deals view model.
 */
package com.norravia.homefeed.compose

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.homefeed.HomeFeedViewModel
import com.norravia.homefeed.dailydeals.DailyDealsSection
import com.norravia.homefeed.dailydeals.DailyDealsViewModel

/**
 * Renders the daily deals carousel inlined into the main list.
 */
class HomeFeedContentInlinedDailyDeals(
    private val state: GridItemState,
    private val viewModel: ViewModel,
    private val usePushupTime: Boolean,
    private val hidePriceDiscount: Boolean,
    private val homeFeedViewModel: HomeFeedViewModel,
    private val favoriteAdIds: State<Set<String>>,
    private val btrResults: State<Map<String, BtrResult>>
) : @Composable (LazyStaggeredGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyStaggeredGridItemScope) {
        // The casts throw ClassCastException unless the grid item was built with a
        // DailyDealsViewModel and its Loaded state; the qualified this reads the fields hidden by
        // the same-named locals.
        val viewModel = this@HomeFeedContentInlinedDailyDeals.viewModel as DailyDealsViewModel
        val state = this@HomeFeedContentInlinedDailyDeals.state as DailyDealsViewModel.UiState.Loaded
        // Reading both State values during composition recomposes the carousel when the favorites
        // set or the badge results change.
        DailyDealsSection(
            state = state,
            favoriteAdIds = favoriteAdIds.value,
            usePushupTime = usePushupTime,
            hidePriceDiscount = hidePriceDiscount,
            onOpenAd = DailyDealsOpenAd(homeFeedViewModel),
            onFavoriteAd = DailyDealsFavoriteAd(homeFeedViewModel),
            onScrolled = DailyDealsTrackScrolled(viewModel),
            btrResults = btrResults.value
        )
    }
}
