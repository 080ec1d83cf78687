package com.norravia.listing.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.norravia.ad.buyertakerate.BtrLabel
import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.ad.ext.getDisplayPriceText
import com.norravia.ad.ext.getPreviousPrice
import com.norravia.ad.ext.rememberFirstPhotoUrl
import com.norravia.ad.ext.rememberFormattedDateString
import com.norravia.common.data.ad.PhotoSize
import com.norravia.common.data.openapi.Ad
import com.norravia.common.data.openapi.extension.conditionLabel
import com.norravia.common.data.openapi.extension.hasDelivery
import com.norravia.design.components.icons.OlxIcons
import com.norravia.design.components.icons.action.HeartFilled
import com.norravia.design.components.icons.action.HeartOutline
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.P4
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.core.compose.typography.p4
import com.norravia.ui.R

/** An ad on a grid: its photo above, then its title, price and where and when it was put up. */
@Composable
fun AdGridCard(
    modifier: Modifier = Modifier,
    title: String,
    image: String?,
    conditionLabel: String?,
    dateText: String,
    locationName: String,
    displayPriceText: String?,
    previousPriceText: String?,
    isFavorite: Boolean,
    featured: Boolean,
    hasDelivery: Boolean,
    btrResult: BtrResult?,
    onClick: () -> Unit,
    onFavoriteClick: () -> Unit,
) {
    Card(modifier = modifier.clickable(onClick = onClick), shape = RoundedCornerShape(4.dp)) {
        Column {
            AdPhoto(image, featured, Modifier.fillMaxWidth().aspectRatio(4f / 3f))
            AdDetails(
                Modifier.padding(8.dp), title, conditionLabel, dateText, locationName, displayPriceText,
                previousPriceText, isFavorite, hasDelivery, btrResult, onFavoriteClick,
            )
        }
    }
}

@Composable
fun AdGridCard(
    modifier: Modifier = Modifier,
    ad: Ad,
    isObserved: Boolean,
    usePushupTime: Boolean,
    onAdClick: (Ad) -> Unit,
    onFavoriteClick: (Ad) -> Unit,
    hidePriceDiscount: Boolean,
    btrResult: BtrResult?,
) = AdGridCard(
    modifier = modifier.testTag("adCard_${ad.id}"),
    title = ad.title,
    image = rememberFirstPhotoUrl(ad, scale = PhotoSize.Scale.MULTI_COLUMN),
    conditionLabel = ad.conditionLabel,
    dateText = rememberFormattedDateString(ad, usePushupTime = usePushupTime),
    locationName = ad.location.locationName,
    displayPriceText = getDisplayPriceText(ad),
    previousPriceText = if (hidePriceDiscount) null else ad.getPreviousPrice(),
    isFavorite = isObserved,
    featured = ad.isPromoted,
    hasDelivery = ad.hasDelivery,
    btrResult = btrResult,
    onClick = { onAdClick(ad) },
    onFavoriteClick = { onFavoriteClick(ad) },
)

/** An ad across the whole width: a large photo above its details. */
@Composable
fun AdGalleryCard(
    modifier: Modifier = Modifier,
    ad: Ad,
    isObserved: Boolean,
    usePushupTime: Boolean,
    onAdClick: (Ad) -> Unit,
    onFavoriteClick: (Ad) -> Unit,
    hidePriceDiscount: Boolean,
    btrResult: BtrResult?,
) {
    Card(modifier = modifier.testTag("adCard_${ad.id}").clickable { onAdClick(ad) }, shape = RoundedCornerShape(4.dp)) {
        Column {
            AdPhoto(
                rememberFirstPhotoUrl(ad, scale = PhotoSize.Scale.SINGLE_COLUMN), ad.isPromoted,
                Modifier.fillMaxWidth().aspectRatio(4f / 3f),
            )
            AdDetails(ad, isObserved, usePushupTime, hidePriceDiscount, btrResult, onFavoriteClick, Modifier.padding(12.dp))
        }
    }
}

/** An ad in a row: a small photo beside its details. */
@Composable
fun AdCompactCard(
    modifier: Modifier = Modifier,
    ad: Ad,
    isObserved: Boolean,
    usePushupTime: Boolean,
    onAdClick: (Ad) -> Unit,
    onFavoriteClick: (Ad) -> Unit,
    hidePriceDiscount: Boolean,
    btrResult: BtrResult?,
) {
    Card(modifier = modifier.testTag("adCard_${ad.id}").clickable { onAdClick(ad) }, shape = RoundedCornerShape(4.dp)) {
        Row {
            AdPhoto(
                rememberFirstPhotoUrl(ad, scale = PhotoSize.Scale.MULTI_COLUMN), ad.isPromoted,
                Modifier.width(120.dp).aspectRatio(1f),
            )
            AdDetails(ad, isObserved, usePushupTime, hidePriceDiscount, btrResult, onFavoriteClick, Modifier.padding(8.dp))
        }
    }
}

@Composable
private fun AdDetails(
    ad: Ad,
    isObserved: Boolean,
    usePushupTime: Boolean,
    hidePriceDiscount: Boolean,
    btrResult: BtrResult?,
    onFavoriteClick: (Ad) -> Unit,
    modifier: Modifier,
) = AdDetails(
    modifier, ad.title, ad.conditionLabel, rememberFormattedDateString(ad, usePushupTime),
    ad.location.locationName, getDisplayPriceText(ad), if (hidePriceDiscount) null else ad.getPreviousPrice(),
    isObserved, ad.hasDelivery, btrResult,
) { onFavoriteClick(ad) }

@Composable
private fun AdPhoto(image: String?, featured: Boolean, modifier: Modifier) {
    Box(modifier.background(tokens.global.backgroundGlobalSecondary)) {
        if (image != null) {
            AsyncImage(model = image, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.matchParentSize())
        }
        if (featured) {
            Text(
                text = stringResource(R.string.featured),
                style = P4.bold().copy(color = tokens.text.textGlobalPrimary),
                modifier = Modifier.padding(8.dp).clip(RoundedCornerShape(4.dp))
                    .background(tokens.global.backgroundBrandTertiary).padding(horizontal = 6.dp, vertical = 2.dp),
            )
        }
    }
}

@Composable
private fun AdDetails(
    modifier: Modifier,
    title: String,
    conditionLabel: String?,
    dateText: String,
    locationName: String,
    displayPriceText: String?,
    previousPriceText: String?,
    isFavorite: Boolean,
    hasDelivery: Boolean,
    btrResult: BtrResult?,
    onFavoriteClick: () -> Unit,
) {
    Column(modifier) {
        Row(verticalAlignment = Alignment.Top) {
            Text(title, style = p3, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f))
            IconButton(onClick = onFavoriteClick, modifier = Modifier.testTag("favorite")) {
                Icon(
                    if (isFavorite) OlxIcons.Action.HeartFilled else OlxIcons.Action.HeartOutline,
                    contentDescription = stringResource(if (isFavorite) R.string.remove_from_observed else R.string.add_to_observed),
                    tint = tokens.icon.iconGlobalPrimary,
                )
            }
        }
        conditionLabel?.let { Text(it, style = p4.copy(color = tokens.text.textGlobalSecondary)) }
        displayPriceText?.let { Text(it, style = p2.bold()) }
        previousPriceText?.let {
            Text(it, style = p4.copy(color = tokens.text.textGlobalSecondary, textDecoration = TextDecoration.LineThrough))
        }
        if (hasDelivery) Text(stringResource(R.string.delivery_available), style = p4.copy(color = tokens.text.textBrandAlternative))
        if (btrResult is BtrResult.Success) BtrLabel(btrResult)
        listOf(locationName, dateText).filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() }?.let {
            Text(
                it.joinToString(" - "),
                style = p4.copy(color = tokens.text.textGlobalSecondary), maxLines = 2, overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
