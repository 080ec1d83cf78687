/*
 * Builds the home feed as a staggered grid: full-width header rows come first, then the paged ad
 * items. The header rows are Baxter and categories, then optional last-search, trending,
 * daily-deals, recent and observed carousels, then an all-results row. Last search, trending and
 * daily deals get view models only when homeFeedViewModel's flags enable them, and any carousel
 * row appears only when its state is loaded with at least one ad. One refresh lambda reaches every
 * section and the paging source, and it runs on first launch. The grid, impression tracking and
 * scroll-to-ad share listState and the paging snapshot, and they shift ad indices by headerCount,
 * which must follow the same conditions as the content block.
 */
package com.norravia.homefeed.compose

import android.os.Bundle
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import com.norravia.common.paging.compose.isRefreshing
import com.norravia.design.components.snackbar.OlxSnackbarHostState
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.homefeed.HomeFeedViewModel
import com.norravia.homefeed.baxter.BaxterViewModel
import com.norravia.homefeed.category.CategorySectionViewModel
import com.norravia.homefeed.compose.popups.FavoriteLimitDialog
import com.norravia.homefeed.compose.popups.FavoritesLoginWall
import com.norravia.homefeed.compose.popups.LocationPermissionRequest
import com.norravia.homefeed.compose.popups.ObservedAdSnackbar
import com.norravia.homefeed.dailydeals.DailyDealsViewModel
import com.norravia.homefeed.lastsearch.LastSearchSectionViewModel
import com.norravia.homefeed.observedads.ObservedAdsViewModel
import com.norravia.homefeed.recentads.RecentAdsViewModel
import com.norravia.homefeed.trendingads.carousel.TrendingAdsSectionViewModel
import com.norravia.listing.ScrollImpression
import com.norravia.listing.ScrollToAd
import com.syletia.comms.notificationhub.ui.icon.NotificationHubIconViewModel
import kotlinx.coroutines.flow.Flow

// Header items that come before ad items in the staggered grid (used for scroll index calculations).
private const val HEADER_COUNT = 7

/**
 * Main composable that displays the complete Home Feed.
 */
@Composable
fun HomeFeedContent(
    modifier: Modifier = Modifier,
    categoryViewModel: CategorySectionViewModel = hiltViewModel(),
    observedAdsViewModel: ObservedAdsViewModel = hiltViewModel(),
    homeFeedViewModel: HomeFeedViewModel = hiltViewModel(),
    recentAdsViewModel: RecentAdsViewModel = hiltViewModel(),
    baxterViewModel: BaxterViewModel = hiltViewModel(),
    notificationHubIconViewModel: NotificationHubIconViewModel = hiltViewModel(),
    scrollToTop: Flow<Unit>? = null,
    categoryRefresh: Flow<String>? = null,
    onNavigateToSearchCampaignSource: (String) -> Unit,
    onNavigateToSearchParams: (Bundle?) -> Unit,
) {
    // Collect state from ViewModels
    val observedAdIds = homeFeedViewModel.observedAdIds.collectAsStateWithLifecycle()

    // These flags are passed down to every ad row and carousel, so all of them render prices and
    // pushup times the same way.
    val usePushupTime = homeFeedViewModel.usePushupTime
    val hidePriceDiscount = homeFeedViewModel.hidePriceDiscount
    val showDailyDeals = homeFeedViewModel.showDailyDeals
    val showTrendingNow = homeFeedViewModel.showTrendingNow
    // The three show flags decide below whether their section view models are requested at all,
    // and so whether those sections can appear or refresh.
    val showLastSearch = homeFeedViewModel.showLastSearch

    // Paging state
    val items = homeFeedViewModel.ads.collectAsLazyPagingItems()

    // remember keeps one host across recompositions, so HomeFeedScreen and ObservedAdSnackbar show
    // messages on the same host.
    val snackbarHostState = remember { OlxSnackbarHostState() }
    // This single grid state is shared by the grid, ScrollImpression and ScrollToAd, so the index
    // math below refers to positions in this grid.
    val listState = rememberLazyStaggeredGridState()

    // Notification icon state
    val showIcon by notificationHubIconViewModel.showIcon.collectAsStateWithLifecycle()

    // BTR status
    val btrResults = homeFeedViewModel.btrLoader.results.collectAsStateWithLifecycle()

    // Create section ViewModels based on activation flags
    val lastSearchViewModel = if (showLastSearch) hiltViewModel<LastSearchSectionViewModel>() else null
    // When the section is disabled, both the view model and the state are null, and the
    // last-search row is skipped.
    val lastSearchState = lastSearchViewModel?.state?.collectAsStateWithLifecycle()?.value

    // When the flag is off, hiltViewModel is never called, so no TrendingAdsSectionViewModel is
    // created for this screen.
    val trendingAdsViewModel = if (showTrendingNow) hiltViewModel<TrendingAdsSectionViewModel>() else null
    val trendingNowState = trendingAdsViewModel?.state?.collectAsStateWithLifecycle()?.value

    val dailyDealsViewModel = if (showDailyDeals) hiltViewModel<DailyDealsViewModel>() else null
    // Reading .value here makes the composable recompose whenever the daily-deals state changes,
    // and collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val dailyDealsState = dailyDealsViewModel?.state?.collectAsStateWithLifecycle()?.value

    // Recent and observed ads are always requested, but their rows still depend on loaded,
    // non-empty data.
    val recentAdsState = recentAdsViewModel.state.collectAsStateWithLifecycle().value
    val observedAdsState = observedAdsViewModel.state.collectAsStateWithLifecycle().value

    // Refreshes every section of the feed
    val onRefresh: () -> Unit = {
        notificationHubIconViewModel.refresh()
        observedAdsViewModel.refresh()
        recentAdsViewModel.refresh()
        items.refresh() // Refresh ads
        baxterViewModel.refresh()
        dailyDealsViewModel?.refresh()
        trendingAdsViewModel?.refresh()
        lastSearchViewModel?.refresh()
    }

    // Items are emitted in a fixed order: Baxter, last search, trending, daily deals, recent,
    // observed, all results, and then the ads. headerCount further down relies on this exact order
    // and on these exact conditions.
    HomeFeedScreen(
        modifier = modifier,
        snackbarHostState = snackbarHostState,
        listState = listState,
        isRefreshing = items.isRefreshing(),
        showIcon = showIcon,
        scrollToTop = scrollToTop,
        onRefresh = onRefresh,
        onOpenSearchSuggestion = homeFeedViewModel::openSearchSuggestion,
        content = {
            // --- Headers ---
            // Baxter always activated
            item(span = StaggeredGridItemSpan.FullLine) {
                // with builds the item object and calls its Content member inside it, so Content
                // runs with that object as its receiver.
                with(
                    HomeFeedBaxterAndCategoriesItem(
                        baxterViewModel = baxterViewModel,
                        categoryViewModel = categoryViewModel,
                        onNavigateToSearchCampaignSource = onNavigateToSearchCampaignSource
                    )
                ) { Content() }
            }

            // Last Search - rendered conditionally based on activation + data availability
            if (lastSearchViewModel != null && lastSearchState is LastSearchSectionViewModel.UiState.Loaded) {
                // The cast depends on LastSearchSectionViewModel.UiState.Loaded also being a
                // GridItemState.Loaded. If it is not, the cast throws ClassCastException.
                val loadedState = lastSearchState as GridItemState.Loaded
                // A loaded state with an empty ad list adds no row, and headerCount counts that
                // slot as missing.
                if (loadedState.ads.isNotEmpty()) {
                    item(span = StaggeredGridItemSpan.FullLine) {
                        // The call returns a function that is invoked with the grid item scope.
                        // observedAdIds and btrResults are passed as State objects, so they are
                        // read inside the item rather than here.
                        HomeFeedContentInlinedLastSearch(
                            viewModel = lastSearchViewModel,
                            state = lastSearchState,
                            usePushupTime = usePushupTime,
                            hidePriceDiscount = hidePriceDiscount,
                            homeFeedViewModel = homeFeedViewModel,
                            onNavigateToSearchCampaignSource = onNavigateToSearchCampaignSource,
                            favoriteAdIds = observedAdIds,
                            btrResults = btrResults
                        )(this)
                    }
                }
            }

            // Trending Ads - rendered conditionally based on activation + data availability
            if (trendingAdsViewModel != null && trendingNowState is TrendingAdsSectionViewModel.UiState.Loaded) {
                val loadedState = trendingNowState as GridItemState.Loaded
                if (loadedState.ads.isNotEmpty()) {
                    item(span = StaggeredGridItemSpan.FullLine) {
                        // The lambda forwards only non-null campaign sources, so a null source
                        // from the trending carousel does not navigate.
                        HomeFeedContentInlinedTrending(
                            viewModel = trendingAdsViewModel,
                            state = trendingNowState,
                            usePushupTime = usePushupTime,
                            hidePriceDiscount = hidePriceDiscount,
                            homeFeedViewModel = homeFeedViewModel,
                            onNavigateToSearchParams = { campaignSource -> campaignSource?.let(onNavigateToSearchCampaignSource) },
                            favoriteAdIds = observedAdIds,
                            btrResults = btrResults
                        )(this)
                    }
                }
            }

            // Daily Deals - rendered conditionally based on activation + data availability
            if (dailyDealsViewModel != null && dailyDealsState is DailyDealsViewModel.UiState.Loaded) {
                // Same cast rule as for last search, applied here to
                // DailyDealsViewModel.UiState.Loaded.
                val loadedState = dailyDealsState as GridItemState.Loaded
                if (loadedState.ads.isNotEmpty()) {
                    item(span = StaggeredGridItemSpan.FullLine) {
                        // Unlike trending and last search, daily deals receives no navigation
                        // callback here.
                        HomeFeedContentInlinedDailyDeals(
                            viewModel = dailyDealsViewModel,
                            state = dailyDealsState,
                            usePushupTime = usePushupTime,
                            hidePriceDiscount = hidePriceDiscount,
                            homeFeedViewModel = homeFeedViewModel,
                            favoriteAdIds = observedAdIds,
                            btrResults = btrResults
                        )(this)
                    }
                }
            }

            // Recent Ads - Always shown if data available
            if (recentAdsState is RecentAdsViewModel.UiState.Loaded) {
                val loadedState = recentAdsState as GridItemState.Loaded
                if (loadedState.ads.isNotEmpty()) {
                    item(span = StaggeredGridItemSpan.FullLine) {
                        // Recent ads use the Delegate parameter names, but they still receive the
                        // same State holders as the other carousels.
                        RecentAdsItemContent(
                            viewModel = recentAdsViewModel,
                            state = recentAdsState,
                            usePushupTime = usePushupTime,
                            hidePriceDiscount = hidePriceDiscount,
                            homeFeedViewModel = homeFeedViewModel,
                            favoriteAdIdsDelegate = observedAdIds,
                            btrResultsDelegate = btrResults
                        )(this)
                    }
                }
            }

            if (observedAdsState is ObservedAdsViewModel.UiState.Loaded) {
                val loadedState = observedAdsState as GridItemState.Loaded
                if (loadedState.ads.isNotEmpty()) {
                    item(span = StaggeredGridItemSpan.FullLine) {
                        // Observed ads render through the same pattern. Their view model also
                        // drives ObservedAdSnackbar and feeds HomeFeedBtrStatus below.
                        ObservedAdsItemContent(
                            viewModel = observedAdsViewModel,
                            state = observedAdsState,
                            usePushupTime = usePushupTime,
                            hidePriceDiscount = hidePriceDiscount,
                            homeFeedViewModel = homeFeedViewModel,
                            favoriteAdIdsDelegate = observedAdIds,
                            btrResultsDelegate = btrResults
                        )(this)
                    }
                }
            }

            item(span = StaggeredGridItemSpan.FullLine) {
                // The all-results row is always emitted, so headerCount never drops below 2: this
                // row plus the Baxter row.
                AllResultsItem()
            }

            // --- Ad Items ---
            items(count = items.itemCount) { index ->
                HomeFeedContentItem(
                    ads = items,
                    usePushupTime = usePushupTime,
                    hidePriceDiscount = hidePriceDiscount,
                    favoriteAdIds = observedAdIds,
                    homeFeedViewModel = homeFeedViewModel,
                    btrResults = btrResults
                )(this, index)
            }
        }
    )

    // ── Side-effect collectors ──────────────────────────────────
    HomeFeedIntentActions(
        onOpenSearchSuggestion = homeFeedViewModel::openSearchSuggestion,
        onOpenCategory = categoryViewModel::openCategory,
    )

    // Routes homeFeedViewModel.uiEvents to the view model's scroll and back handlers, and sends
    // search navigation to the caller's onNavigateToSearchParams.
    HomeFeedEvents(
        uiEvents = homeFeedViewModel.uiEvents,
        onScrollToAd = homeFeedViewModel::scrollToAd,
        onNavigateToSearch = onNavigateToSearchParams,
        onBackFromAdPage = homeFeedViewModel::onBackFromAdPage,
    )

    // dailyDealsViewModel is null when daily deals are disabled. recentAdsViewModel and
    // observedAdsViewModel are always present.
    HomeFeedBtrStatus(
        btrLoader = homeFeedViewModel.btrLoader,
        itemSnapshotList = items.itemSnapshotList,
        dailyDealsViewModel = dailyDealsViewModel,
        recentAdsViewModel = recentAdsViewModel,
        observedAdsViewModel = observedAdsViewModel,
    )

    // The Unit key runs this once, when the composable enters composition. The block captures the
    // onRefresh built in that first composition, including whichever optional view models existed
    // at that moment.
    LaunchedEffect(Unit) { onRefresh() } // Call on launch

    // Category refresh
    if (categoryRefresh != null) {
        // Each category string emitted by categoryRefresh is opened through the same
        // categoryViewModel.openCategory used by HomeFeedIntentActions.
        LifecycleFlowCollector(
            flow = categoryRefresh,
            collect = { category ->
                categoryViewModel.openCategory(category)
            }
        )
    }

    // Popups & Dialogs
    ObservedAdSnackbar(
        snackbarHostState = snackbarHostState,
        onUpdateEvents = observedAdsViewModel.onUpdateEvent,
        refreshObserved = observedAdsViewModel::refresh
    )

    // Header items actually placed before the ad items: HEADER_COUNT minus the optional sections not rendered.
    val headerCount = HEADER_COUNT - listOf(
        lastSearchViewModel != null && lastSearchState is LastSearchSectionViewModel.UiState.Loaded &&
            (lastSearchState as GridItemState.Loaded).ads.isNotEmpty(),
        trendingAdsViewModel != null && trendingNowState is TrendingAdsSectionViewModel.UiState.Loaded &&
            (trendingNowState as GridItemState.Loaded).ads.isNotEmpty(),
        dailyDealsViewModel != null && dailyDealsState is DailyDealsViewModel.UiState.Loaded &&
            (dailyDealsState as GridItemState.Loaded).ads.isNotEmpty(),
        recentAdsState is RecentAdsViewModel.UiState.Loaded &&
            (recentAdsState as GridItemState.Loaded).ads.isNotEmpty(),
        observedAdsState is ObservedAdsViewModel.UiState.Loaded &&
            (observedAdsState as GridItemState.Loaded).ads.isNotEmpty(),
    ).count { !it }

    // Scroll impression tracking, once ads are loaded. Grid indices are reported; the header rows
    // placed now are subtracted by trackAdImpression. It is composed only once the paging snapshot
    // holds loaded ads, so no impressions are tracked before the first page arrives.
    if (items.itemSnapshotList.items.isNotEmpty()) {
        // indexOffset stays 0 because the header shift is passed as reportPosition. For example,
        // with only recent ads loaded, headerCount is 7 - 4 = 3, so the first ad sits at grid
        // index 3.
        listState.ScrollImpression(
            indexOffset = 0
        ) { index -> homeFeedViewModel.trackAdImpression(index, reportPosition = headerCount) }
    }
    // Unlike ScrollImpression, this is always composed, even while the feed is empty. It shares
    // listState and the paging items with the grid; the ad's grid index adds the headers placed now.
    listState.ScrollToAd(
        indexOffset = 0,
        idChannel = homeFeedViewModel.onScrollToAd,
        getIndexOfAd = { adId ->
            items.itemSnapshotList.items.indexOfFirst { it.id == adId }.let { if (it >= 0) it + headerCount else it }
        }
    )
    
    // The limit dialogs for saved ads and saved searches are driven by homeFeedViewModel's
    // streams.
    FavoriteLimitDialog(
        onSavedAdsLimit = homeFeedViewModel.onSavedAdsLimit,
        onSavedSearchesLimit = homeFeedViewModel.onSavedSearchesLimit
    )

    // The favorites login wall appears from homeFeedViewModel.onFavoritesLogin events.
    FavoritesLoginWall(
        onFavoritesLogin = homeFeedViewModel.onFavoritesLogin,
    )

    // The permission flow asks the view model whether to request location, then passes the user's
    // answer back to it.
    LocationPermissionRequest(
        shouldRequestLocationPermission = homeFeedViewModel::shouldRequestLocationPermission,
        onLocationPermissionResult = homeFeedViewModel::onLocationPermissionResult
    )
}
