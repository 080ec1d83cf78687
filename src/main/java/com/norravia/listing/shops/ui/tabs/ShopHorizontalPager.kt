package com.norravia.listing.shops.ui.tabs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.norravia.listing.shops.models.ShopProfileModel

/**
 * The pages of the shop's tabs, in the order of [tabItems]. [listState] is the page's outer list,
 * which scrolls before the pages do; [shopModel] is the shop that the pages show.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun ShopHorizontalPager(
    pagerState: PagerState,
    listState: LazyListState,
    shopModel: ShopProfileModel,
    shopAdListTabContent: @Composable () -> Unit,
    shopContactTabContent: @Composable () -> Unit,
    shopRatingsTabContent: @Composable () -> Unit,
    tabItems: List<ShopTabItem>,
) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection()),
    ) { page ->
        when (tabItems[page]) {
            ShopTabItem.AdList -> shopAdListTabContent()
            ShopTabItem.Ratings -> shopRatingsTabContent()
            ShopTabItem.Contact -> shopContactTabContent()
        }
    }
}
