/*
 * Feeds the shop's ads into the shared UserAdsList. ShopAdListViewModel supplies the paged ads,
 * their total, two feature-flag switches and the buyer take rate results, and a tap on an ad
 * starts the screen that Actions.singleAdOpen builds for that ad's id.
 */
package com.norravia.listing.shops.ui.tabs.adlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.ui.platform.LocalContext
import com.norravia.actions.Actions
import com.norravia.listing.shops.models.ShopProfileModel
import com.norravia.listing.shops.ui.ObservedEvent
import com.norravia.listing.userads.compose.UserAdsList

/**
 * The shop's ads on a grid, as a seller's ads show; a tap on an ad opens its page.
 * [showObservedMessage] tells how observing an ad went.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ShopAdListTabContent(
    shopModel: ShopProfileModel,
    showObservedMessage: (ObservedEvent) -> Unit,
    viewModel: ShopAdListViewModel = hiltViewModel(),
) {
    // The context is read during composition so that the click lambda can start an activity later.
    val context = LocalContext.current
    val totalAds by viewModel.totalAds.collectAsStateWithLifecycle()
    // The loader's results are collected as state, so the list recomposes each time the loader
    // publishes new results for loaded ads.
    val btrResults by viewModel.btrLoader.results.collectAsStateWithLifecycle()
    // The paging items come from the view model's cached flow, so loaded pages last as long as the
    // view model does; pull to refresh is turned off for this list.
    UserAdsList(
        totalAds = totalAds,
        ads = viewModel.ads.collectAsLazyPagingItems(),
        usePushupTime = viewModel.usePushupTime,
        onAdClick = { ad -> context.startActivity(Actions.singleAdOpen(context, ad.id, false)) },
        hidePriceDiscount = viewModel.hidePriceDiscount,
        btrResults = btrResults,
        pullRefreshEnabled = false,
    )
}
