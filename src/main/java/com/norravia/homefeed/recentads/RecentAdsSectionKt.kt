/*
 * Shows a loaded set of recently viewed ads as a full-width horizontal list under a localized
 * header. It adapts the list's per-ad click and scroll callbacks so each also receives the whole
 * loaded ad list. A preview renders the section with mock ads inside the theme.
 */
package com.norravia.homefeed.recentads

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.common.data.openapi.Ad
import com.norravia.design.core.compose.OlxTheme
import com.norravia.homefeed.compose.MOCK_ADS
import com.norravia.listing.ui.HorizontalAdsList
import com.norravia.ui.R
import com.norravia.ui.common.PreviewLightDark

/**
 * A null favoriteAdIds is turned into an empty set by orEmpty, so no ad is shown as a favourite.
 */
@Composable
fun RecentAdsSection(
    state: RecentAdsViewModel.UiState.Loaded,
    favoriteAdIds: Set<String>? = emptySet(),
    usePushupTime: Boolean,
    hidePriceDiscount: Boolean,
    onAdClick: (adId: String, viewingList: List<Ad>) -> Unit,
    onFavoriteAdClick: (Ad) -> Unit,
    onTrackScrolled: (List<Ad>, isSeen: Boolean) -> Unit,
    btrResults: Map<String, BtrResult>,
) {
    // The click and scroll lambdas both pass state.ads, so navigation and tracking get the same
    // list that was drawn. For example, clicking ad "7" calls onAdClick("7", state.ads).
    HorizontalAdsList(
        modifier = Modifier.fillMaxWidth(),
        ads = state.ads,
        headerText = stringResource(R.string.last_viewed_ads),
        favoriteAdIds = favoriteAdIds.orEmpty(),
        usePushupTime = usePushupTime,
        hidePriceDiscount = hidePriceDiscount,
        onAdClick = { ad -> onAdClick(ad.id, state.ads) },
        onFavoriteClick = onFavoriteAdClick,
        onScrolled = { isSeen -> onTrackScrolled(state.ads, isSeen) },
        btrResults = btrResults,
    )

}

@PreviewLightDark
@Composable
fun RecentAdsSectionPreview() {
    OlxTheme {
        // favoriteAdIds is left out here, so its default empty set applies.
        RecentAdsSection(
            state = RecentAdsViewModel.UiState.Loaded(ads = MOCK_ADS),
            usePushupTime = false,
            hidePriceDiscount = false,
            onAdClick = { _, _ -> },
            onFavoriteAdClick = {},
            onTrackScrolled = { _, _ -> },
            btrResults = emptyMap(),
        )
    }
}
