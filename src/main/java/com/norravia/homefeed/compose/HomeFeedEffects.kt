package com.norravia.homefeed.compose

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.paging.ItemSnapshotList
import com.norravia.actions.KeyCodes
import com.norravia.ad.buyertakerate.BtrLoaderForAdListsUseCase
import com.norravia.common.data.openapi.Ad
import com.norravia.design.utils.findActivityOrNull
import com.norravia.homefeed.dailydeals.DailyDealsViewModel
import com.norravia.homefeed.observedads.ObservedAdsViewModel
import com.norravia.homefeed.recentads.RecentAdsViewModel
import kotlinx.coroutines.flow.collectLatest

/** What the intent that opened the homepage asks the home feed to do. */
internal object HomeFeedIntentAction {
    /** Opens the search bar. */
    const val SEARCH = "search"

    /** Opens a category's search results; the category id is the extra [EXTRA_CATEGORY_ID]. */
    const val CATEGORY = "category"
    const val EXTRA_CATEGORY_ID = "categoryId"
}

/**
 * Does what the intent that opened the homepage asks for in its [KeyCodes.KEY_DEEPLINK_ACTION]
 * extra, once: the extra is taken off the intent.
 */
@Composable
fun HomeFeedIntentActions(
    onOpenSearchSuggestion: () -> Unit,
    onOpenCategory: (String) -> Unit,
) {
    val activity: Activity = findActivityOrNull() ?: return
    LaunchedEffect(activity.intent) {
        val intent = activity.intent ?: return@LaunchedEffect
        when (intent.getStringExtra(KeyCodes.KEY_DEEPLINK_ACTION)) {
            HomeFeedIntentAction.SEARCH -> onOpenSearchSuggestion()
            HomeFeedIntentAction.CATEGORY ->
                intent.getStringExtra(HomeFeedIntentAction.EXTRA_CATEGORY_ID)?.let(onOpenCategory)
            else -> return@LaunchedEffect
        }
        intent.removeExtra(KeyCodes.KEY_DEEPLINK_ACTION)
    }
}

/** Asks for the buyer take rate of the ads that the grid and the sections show. */
@Composable
fun HomeFeedBtrStatus(
    btrLoader: BtrLoaderForAdListsUseCase,
    itemSnapshotList: ItemSnapshotList<Ad>,
    dailyDealsViewModel: DailyDealsViewModel?,
    recentAdsViewModel: RecentAdsViewModel,
    observedAdsViewModel: ObservedAdsViewModel,
) {
    LaunchedEffect(itemSnapshotList.items) {
        if (itemSnapshotList.items.isNotEmpty()) btrLoader.fetchAds(itemSnapshotList.items.toSet(), SOURCE_FEED)
    }
    LaunchedEffect(dailyDealsViewModel) {
        dailyDealsViewModel?.state?.collectLatest {
            if (it is DailyDealsViewModel.UiState.Loaded) btrLoader.fetchAds(it.ads.toSet(), SOURCE_DAILY_DEALS)
        }
    }
    LaunchedEffect(recentAdsViewModel) {
        recentAdsViewModel.state.collectLatest {
            if (it is RecentAdsViewModel.UiState.Loaded) btrLoader.fetchAds(it.ads.toSet(), SOURCE_RECENT)
        }
    }
    LaunchedEffect(observedAdsViewModel) {
        observedAdsViewModel.state.collectLatest {
            if (it is ObservedAdsViewModel.UiState.Loaded) btrLoader.fetchAds(it.ads.toSet(), SOURCE_OBSERVED)
        }
    }
}

private const val SOURCE_FEED = "home_feed"
private const val SOURCE_DAILY_DEALS = "home_daily_deals"
private const val SOURCE_RECENT = "home_recently_viewed"
private const val SOURCE_OBSERVED = "home_observed"
