/*
 * Turns home feed view-model events into activity launches and sends their results back through
 * the callbacks. Two result launchers are registered first, because the event handler below refers
 * to both. Opening ads starts the ad page. Whatever that page returns, the back callback runs and
 * can be followed by a scroll request. A search suggestion result is forwarded only when the
 * activity reports success.
 */
package com.norravia.homefeed.compose

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.norravia.actions.Actions
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.homefeed.HomeFeedViewModel
import com.norravia.listing.actions.ListingActions
import kotlinx.coroutines.flow.Flow

@Composable
fun HomeFeedEvents(
    uiEvents: Flow<HomeFeedViewModel.UiEvent>,
    onScrollToAd: (adId: String) -> Unit,
    onNavigateToSearch : (Bundle?) -> Unit,
    onBackFromAdPage: () -> Unit,
) {
    val adPageLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Runs on every return from the ad page, whatever the result code, and always before any
        // scroll request.
        onBackFromAdPage()
        val adId = it.data?.getStringExtra("adId")
        // No scroll happens when the page returns no data or no adId extra, for example after a
        // plain back press.
        if (adId != null) {
            onScrollToAd(adId)
        }
    }

    val searchSuggestionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Cancelled results are dropped. A successful result with no data or extras still calls
        // the callback, with null.
        if (it.resultCode == Activity.RESULT_OK){
            val bundle = it.data?.extras
            onNavigateToSearch(bundle)
        }
    }

    val context = LocalContext.current

    uiEvents.LifecycleFlowCollector {
        when (it) {
            is HomeFeedViewModel.UiEvent.OpenMultipleAds -> {
                // The ad page receives the number of ads in the event, so a list of 20 ads passes
                // 20 as adsCount.
                adPageLauncher.launch(
                    Actions.adOpen(
                        context = context,
                        currentAdId = it.adId,
                        nextPageUrl = it.nextPageUrl,
                        adsCount = it.ads.size
                    )
                )
            }
            HomeFeedViewModel.UiEvent.OpenSearchSuggestion -> {
                searchSuggestionLauncher.launch(
                    ListingActions.searchSuggestions(context)
                )
            }
        }
    }
}
