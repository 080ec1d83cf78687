package com.norravia.homefeed.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.common.data.openapi.Ad
import com.norravia.listing.ui.AdGridCard

/** One ad of the feed's grid. */
@Composable
fun HomeFeedAdItem(
    modifier: Modifier = Modifier,
    ad: Ad,
    isFavorite: Boolean,
    usePushupTime: Boolean,
    hidePriceDiscount: Boolean,
    onClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    btrdBadgeUiModel: BtrResult?,
) = AdGridCard(
    modifier = modifier,
    ad = ad,
    isObserved = isFavorite,
    usePushupTime = usePushupTime,
    onAdClick = { onClick() },
    onFavoriteClick = { onFavoriteClick() },
    hidePriceDiscount = hidePriceDiscount,
    btrResult = btrdBadgeUiModel,
)
