/*
 * Renders a titled, horizontally scrolling strip of ad cards and passes user interactions out
 * through optional callbacks. A heading block holds the header, an optional see-all action and an
 * optional subtitle. Below it, a LazyRow lays out one fixed-width card per ad between two edge
 * spacers. Per-ad favorite and buyer take rate data is looked up by ad id in the collections
 * passed in. When onScrolled is given, a coroutine watches the row's scroll state and reports each
 * scroll start, flagging the first.
 */
package com.norravia.listing.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.norravia.ad.buyertakerate.BtrResult
import com.norravia.ad.ext.getDisplayPriceText
import com.norravia.ad.ext.getPreviousPrice
import com.norravia.ad.ext.rememberFirstPhotoUrl
import com.norravia.ad.ext.rememberFormattedDateString
import com.norravia.common.data.ad.PhotoSize
import com.norravia.common.data.openapi.Ad
import com.norravia.common.data.openapi.extension.conditionLabel
import com.norravia.common.data.openapi.extension.hasDelivery
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.h4
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.utils.conditional
import com.norravia.ui.R

import kotlinx.coroutines.flow.filter

/**
 * Apart from the remembered list state and the first-scroll flag, everything shown comes from
 * parameters, so a caller that wants changed cards must pass new values.
 */
@Suppress("LongMethod")
@Composable
fun HorizontalAdsList(
    modifier: Modifier = Modifier,
    ads: List<Ad>,
    headerText: String,
    subtitleText: String? = null,
    favoriteAdIds: Set<String> = emptySet(),
    usePushupTime: Boolean,
    hidePriceDiscount: Boolean,
    onAdClick: ((Ad) -> Unit)? = null,
    onFavoriteClick: ((Ad) -> Unit)? = null,
    onScrolled: ((fromFirstItem: Boolean) -> Unit)? = null,
    onHeaderClick: (() -> Unit)? = null,
    onSeeAllClick: (() -> Unit)? = null,
    btrResults: Map<String, BtrResult> = emptyMap()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Marking the merged block as a heading lets accessibility services announce the header
        // text as a section heading.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {
                heading()
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The bottom padding drops to 4dp when a subtitle follows, because the subtitle then
            // carries the 16dp gap above the cards.
            Row(
                modifier = Modifier.padding(
                    bottom = if (subtitleText == null) 16.dp else 4.dp,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .testTag("header")
                        .conditional(onHeaderClick != null) {
                            clickable { onHeaderClick?.invoke() }
                        },
                    text = headerText,
                    style = h4.copy(color = tokens.text.textBrandPrimary),
                )
                if (onSeeAllClick != null) {
                    // The weighted spacer takes all leftover width, pushing the see-all text to
                    // the row's end.
                    Spacer(Modifier.weight(1f))
                    Text(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .clickable {
                                onSeeAllClick()
                            }
                            .padding(8.dp),
                        text = stringResource(R.string.see_all),
                        style = p3.copy(color = tokens.text.textGlobalSecondary),
                    )
                }
            }
            if (subtitleText != null) {
                Text(
                    modifier = Modifier
                        .padding(start = 12.dp, end = 12.dp, bottom = 16.dp)
                        .testTag("subtitle"),
                    text = subtitleText,
                    style = p2.copy(color = tokens.text.textBrandPrimary),
                )
            }
        }
        // The same state object drives the LazyRow and is read by the scroll-reporting effect
        // below.
        val state = rememberLazyListState()
        LazyRow(state = state) {
            // The 12dp edge spacer plus each card's 4dp horizontal padding puts the first card
            // 16dp from the edge, and the spacer scrolls away with the content.
            item {
                Spacer(
                    modifier = Modifier.width(12.dp),
                )
            }
            items(ads) { ad ->
                AdGridCard(
                    modifier = Modifier
                        .width(160.dp)
                        .padding(horizontal = 4.dp)
                        .testTag("adCard_${ad.id}"),
                    title = ad.title,
                    image = rememberFirstPhotoUrl(ad, scale = PhotoSize.Scale.MULTI_COLUMN),
                    conditionLabel = ad.conditionLabel,
                    dateText = rememberFormattedDateString(
                        ad,
                        usePushupTime = usePushupTime,
                    ),
                    locationName = ad.location.locationName,
                    displayPriceText = getDisplayPriceText(ad),
                    previousPriceText = if (hidePriceDiscount) {
                        null
                    } else {
                        ad.getPreviousPrice()
                    },
                    isFavorite = ad.id in favoriteAdIds,
                    featured = true,
                    hasDelivery = ad.hasDelivery,
                    btrResult = btrResults[ad.id],
                    onClick = {
                        onAdClick?.invoke(ad)
                    },
                    onFavoriteClick = {
                        onFavoriteClick?.invoke(ad)
                    },
                )
            }
            // The trailing spacer mirrors the leading one, so the last card also ends 16dp from
            // the edge when fully scrolled.
            item {
                Spacer(
                    modifier = Modifier.width(12.dp),
                )
            }
        }
        if (onScrolled != null) {
            // Reports whether the first scroll is happening, then only later ones
            val initialScrollState = remember { mutableStateOf(true) }
            // Keyed on the remembered state, so the collector keeps running for as long as this
            // call stays in composition.
            LaunchedEffect(state) {
                // snapshotFlow emits only when isScrollInProgress changes, and the filter keeps
                // just the changes to true. A sequence false, true, false, true therefore calls
                // back twice, first with true and then with false.
                snapshotFlow { state.isScrollInProgress }
                    .filter { it }
                    .collect {
                        onScrolled.invoke(initialScrollState.value)
                        // The flag is cleared only after the callback, so the first scroll
                        // receives true and every later scroll receives false.
                        initialScrollState.value = false
                    }
            }
        }
    }
}
