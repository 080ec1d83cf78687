/*
 * Shows trending ads in the shared sideways list with a see-all action. While the lifecycle
 * allows, it collects the view model's events and turns each OpenSearch into a navigation call
 * with its campaign source. The click and scroll callbacks are adapted so each one also passes the
 * full current ad list.
 */
package com.norravia.homefeed.trendingads.carousel.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.common.data.openapi.Ad
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.homefeed.trendingads.carousel.TrendingAdsSectionViewModel
import com.norravia.listing.ui.HorizontalAdsList
import com.norravia.ui.R
import kotlinx.coroutines.flow.Flow

/** The ads that many users look at now, in a row that scrolls sideways. */
@Composable
fun TrendingNowSection(
    state: TrendingAdsSectionViewModel.UiState.Loaded,
    uiEvents: Flow<TrendingAdsSectionViewModel.UiEvent>,
    favoriteAdIds: Set<String>,
    usePushupTime: Boolean,
    hidePriceDiscount: Boolean,
    onOpenAd: (adId: String, ads: List<Ad>) -> Unit,
    onFavoriteAd: (Ad) -> Unit,
    onSeeAll: () -> Unit,
    onScrolled: (ads: List<Ad>, fromFirstItem: Boolean) -> Unit,
    onNavigateToSearchParams: (String?) -> Unit,
    btrResults: Map<String, BtrResult>,
) {
    // OpenSearch is the only event type the view model defines, so the when has one branch; the
    // campaign source it carries goes straight to the navigation callback.
    LifecycleFlowCollector(uiEvents) { event ->
        when (event) {
            is TrendingAdsSectionViewModel.UiEvent.OpenSearch -> onNavigateToSearchParams(event.campaignSource)
        }
    }
    // The see-all click goes to the caller, whose handling leads, through the view model, to the
    // OpenSearch event collected above.
    HorizontalAdsList(
        modifier = Modifier.fillMaxWidth(),
        ads = state.ads,
        headerText = stringResource(R.string.trending_now),
        favoriteAdIds = favoriteAdIds,
        usePushupTime = usePushupTime,
        hidePriceDiscount = hidePriceDiscount,
        onAdClick = { ad -> onOpenAd(ad.id, state.ads) },
        onFavoriteClick = onFavoriteAd,
        onScrolled = { fromFirstItem -> onScrolled(state.ads, fromFirstItem) },
        onSeeAllClick = onSeeAll,
        btrResults = btrResults,
    )
}
