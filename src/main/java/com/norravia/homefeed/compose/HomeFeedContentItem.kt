/*
 * Renders one paged ad in the home feed grid. The ad is marked as a favorite when its id is in the
 * favorites set, and its badge result is attached if there is one. A click opens the ad together
 * with the currently loaded page snapshot, and the favorite button favorites that single ad.
 */
package com.norravia.homefeed.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.common.data.openapi.Ad
import com.norravia.homefeed.HomeFeedViewModel

/**
 * Renders a single item in the grid by index.
 */
internal class HomeFeedContentItem(
    private val ads: LazyPagingItems<Ad>,
    private val usePushupTime: Boolean,
    private val hidePriceDiscount: Boolean,
    private val favoriteAdIds: State<Set<String>>,
    private val homeFeedViewModel: HomeFeedViewModel,
    private val btrResults: State<Map<String, BtrResult>>
) : @Composable (LazyStaggeredGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyStaggeredGridItemScope, index: Int) {
        // Indexing LazyPagingItems asks Paging to load around this position and yields null for a
        // placeholder that is not loaded yet, in which case nothing is drawn; btrResults gives
        // null for an ad with no result.
        ads[index]?.let { ad ->
            HomeFeedAdItem(
                modifier = Modifier.padding(horizontal = 12.dp),
                ad = ad,
                isFavorite = ad.id in favoriteAdIds.value,
                usePushupTime = usePushupTime,
                hidePriceDiscount = hidePriceDiscount,
                onClick = HomeFeedContentOpenAdClick(homeFeedViewModel, ad, ads),
                onFavoriteClick = HomeFeedContentFavoriteClick(homeFeedViewModel, ad),
                btrdBadgeUiModel = btrResults.value[ad.id]
            )
        }
    }
}
