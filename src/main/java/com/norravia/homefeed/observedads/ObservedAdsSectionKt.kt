/*
 * Shows the loaded observed ads as a full-width horizontal list under the "observed" header,
 * adapting the list's single-ad and visibility callbacks so each also receives the whole ad list.
 * A preview renders it with mock ads in light and dark themes.
 */
package com.norravia.homefeed.observedads

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.common.data.openapi.Ad
import com.norravia.design.core.compose.OlxTheme
import com.norravia.homefeed.compose.MOCK_ADS
import com.norravia.homefeed.observedads.ObservedAdsViewModel.UiState.Loaded
import com.norravia.listing.ui.HorizontalAdsList
import com.norravia.ui.R
import com.norravia.ui.common.PreviewLightDark

/**
 * A null favoriteAdIds becomes an empty set before reaching the list. A click passes the ad's id
 * plus all of state.ads, not only the clicked ad.
 */
@Composable
fun ObservedAdsSection(
    state: Loaded,
    favoriteAdIds: Set<String>? = emptySet(),
    usePushupTime: Boolean,
    hidePriceDiscount: Boolean,
    onAdClick: (adId: String, ads: List<Ad>) -> Unit,
    onFavoriteAdClick: (ad: Ad) -> Unit,
    onTrackScrolled: (ads: List<Ad>, isVisible: Boolean) -> Unit,
    btrResults: Map<String, BtrResult>
) {
    HorizontalAdsList(
        modifier = Modifier.fillMaxWidth(),
        ads = state.ads,
        headerText = stringResource(id = R.string.observed),
        favoriteAdIds = favoriteAdIds.orEmpty(),
        usePushupTime = usePushupTime,
        hidePriceDiscount = hidePriceDiscount,
        onAdClick = { ad -> onAdClick.invoke(ad.id, state.ads) },
        onFavoriteClick = onFavoriteAdClick,
        onScrolled = { isVisible ->
            onTrackScrolled(state.ads, isVisible)
        },
        btrResults = btrResults
    )
}

/**
 * Leaves favoriteAdIds at its empty default, and every callback does nothing.
 */
@PreviewLightDark
@Composable
fun ObservedAdsSectionPreview() {
    OlxTheme {
        ObservedAdsSection(
            state = Loaded(ads = MOCK_ADS),
            usePushupTime = false,
            hidePriceDiscount = false,
            onAdClick = { _, _ -> },
            onFavoriteAdClick = {},
            onTrackScrolled = { _, _ -> },
            btrResults = emptyMap()
        )
    }
}
