package com.norravia.listing

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** The ad grid's columns: as many as fit, at least 160 dp wide each. */
fun staggeredGridAdColumns(): StaggeredGridCells = StaggeredGridCells.Adaptive(minSize = 160.dp)

/**
 * Reports each item of the list once, the first time it is shown; [indexOffset] items before the
 * ads don't count.
 */
@Composable
fun LazyListState.ScrollImpression(indexOffset: Int, onScrollImpression: (index: Int) -> Unit) =
    ScrollImpression(indexOffset, onScrollImpression) { layoutInfo.visibleItemsInfo.map { it.index } }

@Composable
fun LazyStaggeredGridState.ScrollImpression(indexOffset: Int, onScrollImpression: (index: Int) -> Unit) =
    ScrollImpression(indexOffset, onScrollImpression) { layoutInfo.visibleItemsInfo.map { it.index } }

@Composable
private fun ScrollImpression(indexOffset: Int, onScrollImpression: (index: Int) -> Unit, visibleIndices: () -> List<Int>) {
    val reported = remember { mutableSetOf<Int>() }
    val currentOnScrollImpression = rememberUpdatedState(onScrollImpression)
    LaunchedEffect(Unit) {
        snapshotFlow(visibleIndices).distinctUntilChanged().collect { indices ->
            indices.map { it - indexOffset }.filter { it >= 0 && reported.add(it) }
                .forEach { currentOnScrollImpression.value(it) }
        }
    }
}

/**
 * Scrolls to each ad whose id comes from [idChannel]; [indexOffset] items come before the ads. An
 * ad that the list doesn't hold is skipped.
 */
@Composable
fun LazyListState.ScrollToAd(indexOffset: Int, idChannel: Flow<String>, getIndexOfAd: (adId: String) -> Int) {
    val currentGetIndexOfAd = rememberUpdatedState(getIndexOfAd)
    LaunchedEffect(idChannel) {
        idChannel.collect { adId ->
            currentGetIndexOfAd.value(adId).takeIf { it >= 0 }?.let { scrollToItem(it + indexOffset) }
        }
    }
}

@Composable
fun LazyStaggeredGridState.ScrollToAd(indexOffset: Int, idChannel: Flow<String>, getIndexOfAd: (adId: String) -> Int) {
    val currentGetIndexOfAd = rememberUpdatedState(getIndexOfAd)
    LaunchedEffect(idChannel) {
        idChannel.collect { adId ->
            currentGetIndexOfAd.value(adId).takeIf { it >= 0 }?.let { scrollToItem(it + indexOffset) }
        }
    }
}
