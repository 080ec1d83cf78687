/*
 * Shows a user's paged ads in a pull-to-refresh staggered grid: a full-width count header and one
 * card per loaded ad, or else a loading indicator or a retry error, depending on paging state.
 * Both the pull gesture and the error retry reload through the paging items' refresh. An optional
 * flow of ad ids scrolls the grid to the matching loaded ad when it is not already on screen,
 * shifting the ad's position by the header count to get its grid index.
 */
package com.norravia.listing.userads.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.common.data.openapi.Ad
import com.norravia.common.paging.compose.isError
import com.norravia.common.paging.compose.isLoading
import com.norravia.common.paging.compose.isRefreshing
import com.norravia.common.paging.compose.isSuccess
import com.norravia.design.core.compose.typography.P4
import com.norravia.design.core.compose.typography.bold
import com.norravia.listing.staggeredGridAdColumns
import com.norravia.listing.ui.AdGridCard
import com.norravia.ui.R
import com.norravia.ui.view.OlxError
import com.norravia.ui.view.OlxErrorGeneric

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Added to an ad's position among the loaded ads to get its grid item index; the ad at position 3
 * is scrolled to as grid item 4.
 */
private const val HEADER_COUNT = 1

/**
 * Observed state comes from whether the ad id is in favoriteAdIds, and each card's BtrResult is
 * looked up by ad id, so a missing key passes null.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun UserAdsList(
    modifier: Modifier = Modifier,
    listState: LazyStaggeredGridState = rememberLazyStaggeredGridState(),
    totalAds: Int = 0,
    ads: LazyPagingItems<Ad>,
    favoriteAdIds: Set<String> = emptySet(),
    usePushupTime: Boolean,
    onFavoriteAdClick: (Ad) -> Unit = { },
    onAdClick: (Ad) -> Unit = { },
    scrollToAdEvent: Flow<String>? = null,
    hidePriceDiscount: Boolean = false,
    btrResults: Map<String, BtrResult>,
    pullRefreshEnabled: Boolean = true,
) {
    // The refreshing flag follows the paging refresh state, so the indicator stays up until the
    // paging reload finishes, not just while the user is dragging.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = ads.isRefreshing(),
        onRefresh = { ads.refresh() },
    )

    // When pullRefreshEnabled is false the gesture is ignored, but the indicator is still placed
    // in the box.
    Box(
        modifier = modifier
            .pullRefresh(pullRefreshState, pullRefreshEnabled),
        contentAlignment = Alignment.TopStart,
    ) {
        // The nested scroll interop connection lets the grid share scrolling with a View-based
        // scrolling parent. Each card adds 16dp horizontal padding on both sides, which gives 32dp
        // between neighbours; the -16dp spacing brings that gap down to 16dp.
        LazyVerticalStaggeredGrid(
            columns = staggeredGridAdColumns(),
            modifier = Modifier
                .nestedScroll(rememberNestedScrollInteropConnection())
                .fillMaxHeight(),
            state = listState,
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalItemSpacing = 16.dp,
            horizontalArrangement = Arrangement.spacedBy((-16).dp),
        ) {
            // Only the first matching branch renders. Success or refreshing comes first, so cards
            // already loaded stay visible during a refresh instead of being swapped for the
            // loading indicator. If no branch matches, the grid is empty.
            when {
                ads.isSuccess() || ads.isRefreshing() -> {
                    // This full-line header is the one item that HEADER_COUNT accounts for.
                    item(
                        span = StaggeredGridItemSpan.FullLine
                    ) {
                        // The count uses totalAds rather than the number of loaded items, so it
                        // shows the total even when only one page has loaded.
                        val adCount = pluralStringResource(
                            id = R.plurals.x_ads_for_you,
                            count = totalAds,
                            totalAds
                        ).uppercase()

                        Text(
                            text = adCount,
                            modifier = Modifier.padding(16.dp, top = 16.dp, end = 16.dp),
                            style = P4.bold(),
                        )
                    }
                    // Reading ads[index] is what prompts paging to load further pages. A null
                    // placeholder draws nothing but still takes a grid slot.
                    items(ads.itemCount) { index ->
                        ads[index]?.let { ad ->
                            AdGridCard(
                                modifier = Modifier.padding(horizontal = 16.dp),
                                ad = ad,
                                isObserved = ad.id in favoriteAdIds,
                                usePushupTime = usePushupTime,
                                onAdClick = onAdClick,
                                onFavoriteClick = onFavoriteAdClick,
                                hidePriceDiscount = hidePriceDiscount,
                                btrResult = btrResults[ad.id],
                            )
                        }
                    }
                }

                // Shown only when the paging state is loading and neither the success nor the
                // refreshing branch matched.
                ads.isLoading() -> {
                    item { LoadingIndicator() }
                }

                ads.isError() -> {
                    item {
                        // Retry calls the same refresh as the pull gesture.
                        OlxError(
                            error = OlxErrorGeneric(
                                onRetry = { ads.refresh() }
                            ),
                        )
                    }
                }
            }
        }

        PullRefreshIndicator(
            ads.isRefreshing(),
            pullRefreshState,
            Modifier.align(Alignment.TopCenter),
        )
    }

    // The effect is keyed on Unit, so it starts once when this composable enters composition and
    // keeps collecting the first flow it saw. collectLatest drops the handling of an earlier id
    // when a newer one arrives.
    scrollToAdEvent?.let { event ->
        LaunchedEffect(Unit) {
            event.collectLatest { adId ->
                // Grid position of the ad, shifted past the header items
                val index = ads.itemSnapshotList.items.indexOfFirst { it.id == adId }
                    .takeIf { it != -1 }
                    ?.let { HEADER_COUNT + it }
                val visibleItemIndexes = listState.layoutInfo.visibleItemsInfo.map { it.index }
                // Skipping ads that are already visible keeps the grid from jumping when the
                // target is on screen.
                if (index != null && !visibleItemIndexes.contains(index)) {
                    listState.scrollToItem(index)
                }
            }
        }
    }
}
