/*
 * Shows the last search's ads in the shared sideways list, with the query as subtitle and a button
 * below that saves the search. While the lifecycle allows, it also collects the view model's
 * events and navigates on OpenSearch.
 */
package com.norravia.homefeed.lastsearch.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.common.data.openapi.Ad
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.homefeed.lastsearch.LastSearchSectionViewModel
import com.norravia.listing.ui.HorizontalAdsList
import com.norravia.ui.R
import kotlinx.coroutines.flow.Flow

/** The ads of the user's last search, with the button that observes that search. */
@Composable
fun LastSearchSection(
    state: LastSearchSectionViewModel.UiState.Loaded,
    uiEvents: Flow<LastSearchSectionViewModel.UiEvent>,
    favoriteAdIds: Set<String>,
    usePushupTime: Boolean,
    hidePriceDiscount: Boolean,
    onOpenAd: (adId: String, ads: List<Ad>) -> Unit,
    onFavoriteAd: (Ad) -> Unit,
    onSeeAll: () -> Unit,
    onScrolled: (fromFirstItem: Boolean) -> Unit,
    onNavigateToSearch: () -> Unit,
    onSaveSearch: () -> Unit,
    btrResults: Map<String, BtrResult>,
) {
    // Only OpenSearch is acted on; SearchSaved and SaveFailed reaching this collector are dropped.
    LifecycleFlowCollector(uiEvents) { event ->
        if (event == LastSearchSectionViewModel.UiEvent.OpenSearch) onNavigateToSearch()
    }
    Column(Modifier.fillMaxWidth()) {
        // The subtitle is the query, or null when there is none: listOfNotNull gives an empty
        // list, joinToString gives an empty string, and ifEmpty turns that into null. An empty
        // query ends up null too. Scroll callbacks pass through without the ad list.
        HorizontalAdsList(
            ads = state.ads,
            headerText = stringResource(R.string.last_search),
            subtitleText = listOfNotNull(state.search.query).joinToString().ifEmpty { null },
            favoriteAdIds = favoriteAdIds,
            usePushupTime = usePushupTime,
            hidePriceDiscount = hidePriceDiscount,
            onAdClick = { ad -> onOpenAd(ad.id, state.ads) },
            onFavoriteClick = onFavoriteAd,
            onScrolled = onScrolled,
            onSeeAllClick = onSeeAll,
            btrResults = btrResults,
        )
        // Disabled once followed, so a second tap can't send another save; the label switches to
        // the saved text at the same time.
        TextButton(
            onClick = onSaveSearch,
            enabled = !state.isFollowing,
            modifier = Modifier.padding(horizontal = 4.dp).testTag("saveSearch"),
        ) {
            Text(stringResource(if (state.isFollowing) R.string.search_saved else R.string.save_search), style = p3)
        }
    }
}
