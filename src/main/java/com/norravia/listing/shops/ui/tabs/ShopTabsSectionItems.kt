/*
 * Builds a shop profile's tab section as one lazy-list item: a tab row above a horizontal pager,
 * with ad list, contact and ratings content. The tab list comes from viewModel.tabItemsFlow, and
 * nothing is drawn while it is empty. The pager's settled page is reported to both the caller and
 * the view model. ScrollToTab events from the view model move the pager, so tab selection can be
 * driven from the UI or from the view model.
 */
package com.norravia.listing.shops.ui.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.getTokens
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.listing.shops.models.ShopProfileModel
import com.norravia.listing.shops.ui.ObservedEvent
import com.norravia.listing.shops.ui.tabs.adlist.ShopAdListTabContent
import com.norravia.listing.shops.ui.tabs.contact.ShopContactTabContent
import com.norravia.listing.shops.ui.tabs.ratings.ShopRatingsTabContent
import kotlinx.coroutines.launch

/**
 * The default content lambdas build each tab from shopModel and viewModel, and a caller may
 * replace any of them. Only the tabs present in tabItems are handed to ShopHorizontalPager.
 */
@Composable
fun ShopTabsSection(
    viewModel: ShopTabsViewModel,
    heightAvailableToScroll: Dp,
    shopModel: ShopProfileModel,
    listState: LazyListState,
    showObservedMessage: (ObservedEvent) -> Unit,
    shopAdListTabContent: @Composable () -> Unit = {
        ShopAdListTabContent(
            shopModel = shopModel,
            showObservedMessage = showObservedMessage
        )
    },
    shopContactTabContent: @Composable () -> Unit = {
        ShopContactTabContent(
            model = shopModel
        )
    },
    shopRatingsTabContent: @Composable () -> Unit = {
        with(viewModel) {
            ShopRatingsTabContent(
                userUUID = userUUID,
                ratingComposablesFactory = ratingComposablesFactory
            )
        }
    },
    onTabSet: (ShopTabItem) -> Unit = {},
) {
    // Keyed on shopModel, so initModel runs once per distinct model and again only when a
    // different model arrives, not on every recomposition.
    LaunchedEffect(key1 = shopModel) {
        viewModel.initModel(shopModel)
    }

    // The fixed height gives the pager a bounded height, since a lazy list measures its items with
    // unbounded height.
    Column(
        modifier = Modifier
            .height(heightAvailableToScroll)
            .testTag("shop_screen_tabs"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val tabItems by viewModel.tabItemsFlow.collectAsStateWithLifecycle()

        // With no tabs yet, the pager, its effects and event collection are all skipped, so no
        // index into tabItems happens on an empty list.
        if (tabItems.isNotEmpty()) {
            // For example, tabs [AdList, Contact, Ratings] with Contact as the default give
            // initial page 1.
            val defaultIndex = tabItems.indexOf(viewModel.defaultTabItem)

            // The page count is a lambda reading tabItems, so it follows the list as currently
            // collected.
            val pagerState = rememberPagerState(
                initialPage = defaultIndex,
                pageCount = { tabItems.size }
            )

            ShopTabs(pagerState = pagerState, tabItems = tabItems)

            // Keyed on settledPage, so this fires only once a swipe or animation comes to rest,
            // not for pages passed on the way. The caller's callback runs before the view model's.
            LaunchedEffect(pagerState.settledPage) {
                tabItems[pagerState.settledPage].also {
                    onTabSet(it)
                    viewModel.onTabSet(it)
                }
            }

            ShopHorizontalPager(
                pagerState = pagerState,
                listState = listState,
                shopModel = shopModel,
                shopAdListTabContent = shopAdListTabContent,
                shopContactTabContent = shopContactTabContent,
                shopRatingsTabContent = shopRatingsTabContent,
                tabItems = tabItems
            )

            CollectUiEvents(viewModel = viewModel, pagerState = pagerState, tabItems = tabItems)
        }
    }
}

/**
 * animateScrollToPage suspends, so it is launched in a scope tied to this composable. The event's
 * tab is mapped to its index in the current list. Events other than ScrollToTab are ignored.
 */
@Composable
private fun CollectUiEvents(
    viewModel: ShopTabsViewModel,
    pagerState: PagerState,
    tabItems: List<ShopTabItem>
) {
    val coroutineScope = rememberCoroutineScope()
    viewModel.uiEvents.LifecycleFlowCollector {
        if (it is ShopTabsViewModel.UiEvent.ScrollToTab) {
            coroutineScope.launch {
                pagerState.animateScrollToPage(tabItems.indexOf(it.tab))
            }
        }
    }
}

/**
 * The highlighted tab follows pagerState.currentPage, so it moves while the pager scrolls. A click
 * only animates the pager, and the settled-page effect in ShopTabsSection then reports the new
 * tab.
 */
@Composable
internal fun ShopTabs(
    pagerState: PagerState,
    tabItems: List<ShopTabItem>,
) {
    val coroutineScope = rememberCoroutineScope()

    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.fillMaxWidth(),
        backgroundColor = getTokens().global.backgroundGlobalPrimary,
    ) {
        tabItems.forEachIndexed { index, item ->
            BoxWithConstraints {
                Tab(selected = pagerState.currentPage == index,
                    onClick = {
                        coroutineScope.launch { pagerState.animateScrollToPage(index) }
                    },
                    modifier = Modifier.testTag(item.testTag),
                    text = { TabLabel(this, item) })
            }
        }
    }
}

/**
 * requiredWidth pins the label to the tab's full available width. Longer text wraps to two lines
 * and then ends in an ellipsis.
 */
@Composable
internal fun TabLabel(
    scope: BoxWithConstraintsScope,
    item: ShopTabItem
) {
    Text(text = stringResource(item.textRes),
        modifier = Modifier.requiredWidth(scope.maxWidth),
        letterSpacing = 0.5.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2)
}

/**
 * The section is added as a single item with the stable key "TabsSection", so its composed state
 * stays with it when other list items change. Both callbacks default to no-ops.
 */
fun LazyListScope.tabsSectionItems(
    viewModel: ShopTabsViewModel,
    listState: LazyListState,
    heightAvailableToScroll: Dp,
    shopModel: ShopProfileModel,
    showObservedMessage: (ObservedEvent) -> Unit = {},
    onTabSet: (ShopTabItem) -> Unit = {},
) {
    item("TabsSection") {
        ShopTabsSection(
            viewModel = viewModel,
            listState = listState,
            heightAvailableToScroll = heightAvailableToScroll,
            shopModel = shopModel,
            showObservedMessage = showObservedMessage,
            onTabSet = onTabSet
        )
    }
}

@Preview
@Composable
fun ShopTabsPreview() {
    OlxTheme {

    }
}
