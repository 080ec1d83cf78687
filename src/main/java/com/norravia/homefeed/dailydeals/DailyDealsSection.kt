/*
 * Feeds the loaded daily deals into the shared sideways ad list under the daily deals heading. It
 * adapts the click and scroll callbacks so that each one also hands back the whole current ad
 * list.
 */
package com.norravia.homefeed.dailydeals

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.common.data.openapi.Ad
import com.norravia.listing.ui.HorizontalAdsList
import com.norravia.ui.R

/** Today's deals, in a row that scrolls sideways. */
@Composable
fun DailyDealsSection(
    state: DailyDealsViewModel.UiState.Loaded,
    favoriteAdIds: Set<String>,
    usePushupTime: Boolean,
    hidePriceDiscount: Boolean,
    onOpenAd: (adId: String, ads: List<Ad>) -> Unit,
    onFavoriteAd: (Ad) -> Unit,
    onScrolled: (ads: List<Ad>, fromFirstItem: Boolean) -> Unit,
    btrResults: Map<String, BtrResult>,
) {
    HorizontalAdsList(
        modifier = Modifier.fillMaxWidth(),
        ads = state.ads,
        headerText = stringResource(R.string.daily_deals),
        favoriteAdIds = favoriteAdIds,
        usePushupTime = usePushupTime,
        hidePriceDiscount = hidePriceDiscount,
        onAdClick = { ad -> onOpenAd(ad.id, state.ads) },
        onFavoriteClick = onFavoriteAd,
        onScrolled = { fromFirstItem -> onScrolled(state.ads, fromFirstItem) },
        btrResults = btrResults,
    )
}
