/*
 * Renders a job ad as a full-width Material card. A weighted text column holds the headline, the
 * location, the non-null salary, contract and kind lines, a joined line of labels, and the added
 * date. A heart button beside the column toggles the favourite. Tapping elsewhere on the card
 * calls openAdAction.
 */
package com.norravia.listing.ui.jobs.ad

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.common.data.openapi.parameters.AdParam
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.H4
import com.norravia.design.core.compose.typography.P3
import com.norravia.design.core.compose.typography.P4
import pl.velvolin.R

/**
 * A job ad's card in a list: its headline, place, salary, contract and working time, when it was
 * added, its labels, and the heart that observes it; a tap opens the ad.
 */
@Composable
fun JobAdCardHorizontal(
    headline: String,
    location: String,
    salary: String?,
    jobsContract: String?,
    jobsKind: String?,
    imageUrls: String?,
    params: List<AdParam>,
    addedDate: String,
    isHighlighted: Boolean,
    isPromoted: Boolean,
    isFavorite: Boolean,
    isUa: Boolean,
    isNew: Boolean,
    isRemote: Boolean,
    openAdAction: () -> Unit,
    toggleFavorite: () -> Unit,
) {
    // A highlighted ad takes the secondary global background, any other ad the primary one.
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp).clickable(onClick = openAdAction),
        backgroundColor = if (isHighlighted) tokens.global.backgroundGlobalSecondary else tokens.global.backgroundGlobalPrimary,
    ) {
        Row(Modifier.padding(12.dp)) {
            Column(Modifier.weight(1f)) {
                Text(headline, style = H4)
                Text(location, style = P3)
                // Null parts leave no gap: with only salary "5000" and kind "full-time", two lines
                // show.
                listOfNotNull(salary, jobsContract, jobsKind).forEach { Text(it, style = P3) }
                // Each string is read first and kept only when its flag is set. With isPromoted
                // and isNew true, two labels are joined by " · ", and with no flag set the line is
                // skipped.
                val labels = listOfNotNull(
                    stringResource(R.string.jobs_card_promoted).takeIf { isPromoted },
                    stringResource(R.string.jobs_card_new).takeIf { isNew },
                    stringResource(R.string.jobs_card_ua).takeIf { isUa },
                )
                if (labels.isNotEmpty()) Text(labels.joinToString(" · "), style = P4)
                // An empty date shows no line.
                if (addedDate.isNotEmpty()) Text(addedDate, style = P4)
            }
            // The button sits outside the weighted column and consumes its own taps, so toggling
            // the favourite does not open the ad.
            IconButton(onClick = toggleFavorite) {
                // Only the icon follows isFavorite; the content description is the same string in
                // both states.
                Icon(
                    if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                    contentDescription = stringResource(R.string.jobs_card_observe),
                    tint = tokens.icon.iconBrandPrimary,
                )
            }
        }
    }
}
