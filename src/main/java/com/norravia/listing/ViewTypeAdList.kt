/*
 * Renders a paged list of items either as a two-dimensional staggered grid, for the Grid view
 * type, or as a single column for every other view type. The Ad-specific ViewTypeAdList builds a
 * card lambda with getAdCardByViewType and an id-to-index lookup, then hands both to the generic
 * ViewTypeAdList. That function picks LinearAdList or StaggeredAdList. Both layouts follow the
 * same pattern: an optional header slot, one slot per paged index, and an empty-screen slot. Each
 * layout also remembers its own scroll state, which drives scroll-to-top, scroll-to-ad and
 * impression reporting.
 */
package com.norravia.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.common.data.openapi.Ad
import com.norravia.listing.ui.AdCompactCard
import com.norravia.listing.ui.AdGalleryCard
import com.norravia.listing.ui.AdGridCard
import pl.velvolin.enums.ListItemType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Single-column layout. The header, when present, occupies the first slot ahead of the paged
 * items, and all slots are spaced 16dp apart inside 16dp padding.
 */
@Composable
private fun <T : Any> LinearAdList(
    modifier: Modifier,
    items: LazyPagingItems<T>,
    scrollToTop: Flow<Unit>?,
    scrollToAd: Flow<String>? = null,
    onScrollImpression: ((index: Int) -> Unit)?,
    itemContent: @Composable (item: T) -> Unit,
    header: (@Composable () -> Unit)?,
    getIndexOfAd: (adId: String) -> Int,
    emptyScreen: (@Composable () -> Unit)?,
) {
    val lazyListState = rememberLazyListState()
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        if (header != null) {
            item(key = "header") { header() }
        }
        // Slots have no key, so they are identified by position only. Reading items[index] through
        // LazyPagingItems also signals Paging to load around that index. A null result means a
        // placeholder, which renders nothing.
        items(
            count = items.itemCount,
        ) { index ->
            items[index]?.let { itemContent(it) }
        }
        // Shown only while the paged count is zero, and after the header if there is one. Any
        // nonzero count, including placeholders, hides it.
        if (emptyScreen != null && items.itemCount == 0) {
            item(key = "empty screen") {
                emptyScreen()
            }
        }
    }
    if (scrollToTop != null) {
        // Keyed on Unit, so the flow captured on first composition is collected for as long as
        // this stays composed. collectLatest cancels a running scroll animation when a new signal
        // arrives.
        LaunchedEffect(Unit) {
            scrollToTop.collectLatest {
                lazyListState.animateScrollToItem(index = 0)
            }
        }
    }
    // This and the impression hook are composed only while their argument is non-null, so toggling
    // between null and a value adds or removes them from the composition.
    if (scrollToAd != null) {
        lazyListState.ScrollToAd(
            indexOffset = 0,
            idChannel = scrollToAd,
            getIndexOfAd = getIndexOfAd,
        )
    }
    if (onScrollImpression != null) {
        lazyListState.ScrollImpression(indexOffset = 0, onScrollImpression = onScrollImpression)
    }
}

/**
 * Grid counterpart of LinearAdList. It uses the lane count from staggeredGridAdColumns and 12dp
 * horizontal gaps, while the header and empty screen span the full line.
 */
@Composable
private fun <T : Any> StaggeredAdList(
    modifier: Modifier,
    items: LazyPagingItems<T>,
    scrollToTop: Flow<Unit>?,
    scrollToAd: Flow<String>? = null,
    onScrollImpression: ((index: Int) -> Unit)?,
    itemContent: @Composable (item: T) -> Unit,
    header: (@Composable () -> Unit)?,
    getIndexOfAd: (adId: String) -> Int,
    getGridSpan: (item: T) -> StaggeredGridItemSpan = { StaggeredGridItemSpan.SingleLane },
    emptyScreen: (@Composable () -> Unit)?,
) {
    val lazyListState = rememberLazyStaggeredGridState()
    LazyVerticalStaggeredGrid(
        columns = staggeredGridAdColumns(),
        modifier = modifier,
        state = lazyListState,
        contentPadding = PaddingValues(16.dp),
        verticalItemSpacing = 16.dp,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        if (header != null) {
            item(span = StaggeredGridItemSpan.FullLine, key = "header") { header() }
        }
        // The span is computed per index. A placeholder, where items[it] is null, falls back to
        // one lane. With the default getGridSpan every item takes a single lane, whereas a caller
        // returning FullLine for some item stretches it across all lanes.
        items(
            count = items.itemCount,
            span = {
                items[it]?.let { item -> getGridSpan(item) } ?: StaggeredGridItemSpan.SingleLane
            },
        ) { index ->
            items[index]?.let { itemContent(it) }
        }
        if (emptyScreen != null && items.itemCount == 0) {
            item(key = "empty screen", span = StaggeredGridItemSpan.FullLine) {
                emptyScreen()
            }
        }
    }
    if (scrollToTop != null) {
        LaunchedEffect(Unit) {
            scrollToTop.collectLatest {
                lazyListState.animateScrollToItem(index = 0)
            }
        }
    }
    if (scrollToAd != null) {
        lazyListState.ScrollToAd(
            indexOffset = 0,
            idChannel = scrollToAd,
            getIndexOfAd = getIndexOfAd,
        )
    }
    if (onScrollImpression != null) {
        lazyListState.ScrollImpression(indexOffset = 0, onScrollImpression = onScrollImpression)
    }
}

/**
 * Entry point for Ad lists. It passes neither getGridSpan nor emptyScreen, so each ad takes one
 * lane and an empty result shows nothing.
 */
@Composable
fun ViewTypeAdList(
    modifier: Modifier = Modifier,
    viewType: ListItemType,
    ads: LazyPagingItems<Ad>,
    observedAdIds: Set<String> = emptySet(),
    usePushupTime: Boolean,
    onAdClick: (Ad) -> Unit,
    onFavoriteClick: ((Ad) -> Unit) = {},
    hidePriceDiscount: Boolean = false,
    btrResults: Map<String, BtrResult>,
    scrollToTop: Flow<Unit>? = null,
    scrollToAd: Flow<String>? = null,
    onScrollImpression: ((index: Int) -> Unit)? = null,
    header: (@Composable () -> Unit)? = null,
) {
    // The card lambda is rebuilt on every recomposition of this function and closes over the
    // current flags, observed ids and btr results.
    val itemContent = getAdCardByViewType(
        viewType = viewType,
        observedAdIds = observedAdIds,
        onAdClick = onAdClick,
        onFavoriteClick = onFavoriteClick,
        hidePriceDiscount = hidePriceDiscount,
        usePushupTime = usePushupTime,
        btrResults = btrResults,
    )
    // The index lookup searches only the loaded items of the current snapshot, comparing by id. It
    // returns -1 when no loaded ad has that id.
    ViewTypeAdList(
        modifier = modifier,
        viewType = viewType,
        ads = ads,
        itemContent = itemContent,
        scrollToTop = scrollToTop,
        scrollToAd = scrollToAd,
        onScrollImpression = onScrollImpression,
        header = header,
        getIndexOfAd = { adId -> ads.itemSnapshotList.items.indexOfFirst { it.id == adId } },
    )
}

/**
 * Returns a composable lambda rather than drawing directly, so the caller can reuse it for every
 * slot. Per ad, it checks membership in observedAdIds and looks up btrResults by id; an id missing
 * from the map yields a null btrResult. Gallery maps to AdGalleryCard, Grid to AdGridCard, and any
 * other ListItemType to AdCompactCard. All three cards receive the same inputs.
 */
fun getAdCardByViewType(
    observedAdIds: Set<String>,
    viewType: ListItemType,
    usePushupTime: Boolean,
    onAdClick: (Ad) -> Unit,
    onFavoriteClick: (Ad) -> Unit,
    hidePriceDiscount: Boolean,
    btrResults: Map<String, BtrResult>,
): @Composable (Ad) -> Unit {
    return { ad ->
        val adIsObserved = observedAdIds.contains(ad.id)
        when (viewType) {
            ListItemType.Gallery -> {
                AdGalleryCard(
                    ad = ad,
                    isObserved = adIsObserved,
                    usePushupTime = usePushupTime,
                    onAdClick = onAdClick,
                    onFavoriteClick = onFavoriteClick,
                    hidePriceDiscount = hidePriceDiscount,
                    btrResult = btrResults[ad.id],
                )
            }

            ListItemType.Grid -> {
                AdGridCard(
                    ad = ad,
                    isObserved = adIsObserved,
                    usePushupTime = usePushupTime,
                    onAdClick = onAdClick,
                    onFavoriteClick = onFavoriteClick,
                    hidePriceDiscount = hidePriceDiscount,
                    btrResult = btrResults[ad.id],
                )
            }

            else -> {
                AdCompactCard(
                    ad = ad,
                    isObserved = adIsObserved,
                    onAdClick = onAdClick,
                    onFavoriteClick = onFavoriteClick,
                    hidePriceDiscount = hidePriceDiscount,
                    usePushupTime = usePushupTime,
                    btrResult = btrResults[ad.id],
                )
            }
        }
    }
}

/**
 * Generic dispatcher. Only ListItemType.Grid produces the staggered grid, and getGridSpan is used
 * only there. Every other view type gets the linear list, which ignores span.
 */
@Composable
fun <T : Any> ViewTypeAdList(
    modifier: Modifier = Modifier,
    viewType: ListItemType,
    ads: LazyPagingItems<T>,
    scrollToTop: Flow<Unit>? = null,
    scrollToAd: Flow<String>? = null,
    onScrollImpression: ((index: Int) -> Unit)? = null,
    header: (@Composable () -> Unit)? = null,
    itemContent: @Composable (T) -> Unit,
    getIndexOfAd: (adId: String) -> Int,
    getGridSpan: (item: T) -> StaggeredGridItemSpan = { StaggeredGridItemSpan.SingleLane },
    emptyScreen: (@Composable () -> Unit)? = null,
) {
    if (viewType == ListItemType.Grid) {
        StaggeredAdList(
            modifier = modifier,
            items = ads,
            itemContent = itemContent,
            scrollToTop = scrollToTop,
            scrollToAd = scrollToAd,
            onScrollImpression = onScrollImpression,
            header = header,
            getIndexOfAd = getIndexOfAd,
            getGridSpan = getGridSpan,
            emptyScreen = emptyScreen,
        )
    } else {
        LinearAdList(
            modifier = modifier,
            items = ads,
            itemContent = itemContent,
            scrollToTop = scrollToTop,
            scrollToAd = scrollToAd,
            onScrollImpression = onScrollImpression,
            header = header,
            getIndexOfAd = getIndexOfAd,
            emptyScreen = emptyScreen,
        )
    }
}
