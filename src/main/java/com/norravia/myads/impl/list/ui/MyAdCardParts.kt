/*
 * Small composables and tracker helpers used by the ad card. MyAdPhoto loads the photo into a
 * clipped box, with a click and an edit hint only for editable ads and a badge when delivery is
 * on. RepostingSellerTakeRateOnboarding shows the onboarding text with open and close buttons. The
 * two TrackerData extensions add an ad's id and categories, or a map of extra parameters, to an
 * event's data.
 */
package com.norravia.myads.impl.list.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.norravia.common.tracker.TrackerData
import com.norravia.common.tracker.adId
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p3
import com.norravia.myads.impl.model.MyAdModel
import com.norravia.myads.impl.tracking.categories
import com.norravia.ui.R

/** The ad's first photo; a click on an editable ad opens its edit. */
@Composable
internal fun MyAdPhoto(
    editable: Boolean,
    photoUrl: String?,
    deliveryEnabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(tokens.global.backgroundGlobalSecondary)
            .then(if (editable) Modifier.clickable(onClick = onClick) else Modifier),
    ) {
        AsyncImage(model = photoUrl, contentDescription = null)
        // The edit icon appears only when there is no photo URL; an editable ad with a photo shows
        // just the image.
        if (editable && photoUrl == null) {
            Icon(Icons.Filled.Edit, contentDescription = null, tint = tokens.icon.iconGlobalSecondary, modifier = Modifier.align(Alignment.Center))
        }
        if (deliveryEnabled) {
            // It is drawn after the image inside the Box, so the badge sits on top at the
            // bottom-right corner.
            Box(modifier = Modifier.align(Alignment.BottomEnd).padding(4.dp).background(tokens.confirmation.backgroundBrandConfirmationScreenSuccess)) {
                Text(stringResource(R.string.my_ads_delivery_short), style = p3, modifier = Modifier.padding(horizontal = 4.dp))
            }
        }
    }
}

/** The explanation that reposting now comes with the seller's fee, with the way to learn more. */
@Composable
internal fun RepostingSellerTakeRateOnboarding(onOpen: () -> Unit, onClose: () -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        Text(stringResource(R.string.my_ads_reposting_onboarding), style = p3, color = tokens.text.textGlobalInverse)
        Row {
            TextButton(onClick = onOpen) { Text(stringResource(R.string.my_ads_reposting_onboarding_more)) }
            TextButton(onClick = onClose) { Text(stringResource(R.string.my_ads_reposting_onboarding_close)) }
        }
    }
}

/** The ad that the event is about: its id and categories. */
internal fun TrackerData.adParams(ad: MyAdModel) {
    adId(ad.id.toString())
    categories(ad.categories)
    // Ids are sent as strings, so an ad with no categories sends categoryId "0", the fallback set
    // when the model is built.
    categoryId(ad.categoryId.toString())
}

/** More parameters of the event. */
internal fun TrackerData.params(params: Map<String, String>) {
    // putAll overwrites any key already present, so these parameters replace earlier values under
    // the same keys.
    data.putAll(params)
}
