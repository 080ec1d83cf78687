/*
 * Draws the last search section as a staggered grid item. Opening and favoriting an ad go to the
 * home feed view model, while see all, scroll tracking and save search go to the last search view
 * model, whose uiEvents flow is also handed to the section.
 */
package com.norravia.homefeed.compose

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.homefeed.HomeFeedViewModel
import com.norravia.homefeed.lastsearch.LastSearchSectionViewModel
import com.norravia.homefeed.lastsearch.compose.LastSearchSection

/**
 * Renders the last search section inlined into the main list.
 */
class HomeFeedContentInlinedLastSearch(
    private val state: GridItemState,
    private val viewModel: ViewModel,
    private val usePushupTime: Boolean,
    private val hidePriceDiscount: Boolean,
    private val homeFeedViewModel: HomeFeedViewModel,
    private val onNavigateToSearchCampaignSource: (String) -> Unit,
    private val favoriteAdIds: State<Set<String>>,
    private val btrResults: State<Map<String, BtrResult>>
) : @Composable (LazyStaggeredGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyStaggeredGridItemScope) {
        // Both casts throw ClassCastException unless this item was built with a
        // LastSearchSectionViewModel and its Loaded state.
        val viewModel = viewModel as LastSearchSectionViewModel
        val state = state as LastSearchSectionViewModel.UiState.Loaded
        // Kept across recompositions while the navigation callback stays the same
        val onNavigateToSearch = remember(onNavigateToSearchCampaignSource) {
            LastSearchPastSearches(onNavigateToSearchCampaignSource)
        }
        // favoriteAdIds and btrResults are read here, inside composition, so a change to either
        // recomposes the section; every callback except onNavigateToSearch is created anew on each
        // recomposition.
        LastSearchSection(
            state = state,
            uiEvents = viewModel.uiEvents,
            favoriteAdIds = favoriteAdIds.value,
            usePushupTime = usePushupTime,
            hidePriceDiscount = hidePriceDiscount,
            onOpenAd = LastSearchOpenAd(homeFeedViewModel),
            onFavoriteAd = LastSearchFavoriteAd(homeFeedViewModel),
            onSeeAll = LastSearchSeeAll(viewModel),
            onScrolled = LastSearchScrolled(viewModel),
            onNavigateToSearch = onNavigateToSearch,
            onSaveSearch = LastSearchToggleFollowing(viewModel),
            btrResults = btrResults.value
        )
    }
}
