/*
 * Draws the trending ads carousel as a staggered grid item. Open and favorite actions go to the
 * home feed view model, and see all and scroll tracking go to the trending view model. The search
 * params callback, which may receive null, is passed through unchanged.
 */
package com.norravia.homefeed.compose

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.homefeed.HomeFeedViewModel
import com.norravia.homefeed.trendingads.carousel.TrendingAdsSectionViewModel
import com.norravia.homefeed.trendingads.carousel.compose.TrendingNowSection

/**
 * Renders the trending ads carousel inlined into the main list.
 */
class HomeFeedContentInlinedTrending(
    private val state: GridItemState,
    private val viewModel: ViewModel,
    private val usePushupTime: Boolean,
    private val hidePriceDiscount: Boolean,
    private val homeFeedViewModel: HomeFeedViewModel,
    private val onNavigateToSearchParams: (String?) -> Unit,
    private val favoriteAdIds: State<Set<String>>,
    private val btrResults: State<Map<String, BtrResult>>
) : @Composable (LazyStaggeredGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyStaggeredGridItemScope) {
        // Both casts throw ClassCastException unless the item was built with a
        // TrendingAdsSectionViewModel and its Loaded state.
        val viewModel = viewModel as TrendingAdsSectionViewModel
        val state = state as TrendingAdsSectionViewModel.UiState.Loaded
        // Reading the two State values here subscribes this composition to them, so favorite and
        // badge changes redraw the carousel.
        TrendingNowSection(
            state = state,
            uiEvents = viewModel.uiEvents,
            favoriteAdIds = favoriteAdIds.value,
            usePushupTime = usePushupTime,
            hidePriceDiscount = hidePriceDiscount,
            onOpenAd = TrendingOpenAd(homeFeedViewModel),
            onFavoriteAd = TrendingFavoriteAd(homeFeedViewModel),
            onSeeAll = TrendingSeeAll(viewModel),
            onScrolled = TrendingTrackScrolled(viewModel),
            onNavigateToSearchParams = onNavigateToSearchParams,
            btrResults = btrResults.value
        )
    }
}
