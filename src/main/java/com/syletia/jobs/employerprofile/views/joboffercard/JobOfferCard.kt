/*
 * Renders one job offer of the employer as a clickable card that fills the width: a title row,
 * then optional salary and city lines, then a flow of parameter texts. The heart is the shared
 * FavouritesButton and is drawn only for viewers who are not the owner. Taps on the heart go to
 * onObservedClicked, and taps elsewhere on the card go to onClick. The caller holds the observed
 * state and passes it in, so the card never changes its own heart.
 */
package com.syletia.jobs.employerprofile.views.joboffercard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.label1
import com.norravia.design.core.compose.typography.p3
import com.syletia.jobs.design.JobAdAdditionalParamsFlow
import com.syletia.jobs.employerprofile.joboffers.domain.model.EmployerJobOffer
import com.syletia.jobs.employerprofile.views.FavouritesButton

/**
 * A job offer of the employer: its title, pay, city and parameters, with the heart that observes
 * it; the employer's own offers have no heart.
 */
@Composable
fun JobOfferCard(
    jobOffer: EmployerJobOffer,
    isObserved: Boolean,
    isOwner: Boolean,
    modifier: Modifier = Modifier,
    elevation: Dp = 1.dp,
    maxLines: Int = 2,
    onClick: () -> Unit = {},
    onObservedClicked: () -> Unit = {},
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        elevation = elevation,
        backgroundColor = tokens.global.backgroundGlobalPrimary,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.Top) {
                // The title takes the free width of the row and is cut at maxLines (2 by default)
                // with an ellipsis, which keeps the heart at the end of the row.
                Text(
                    text = jobOffer.title,
                    style = label1,
                    maxLines = maxLines,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f),
                )
                // Owners do not get the heart for their own offers, so for them onObservedClicked
                // cannot be reached from this card.
                if (!isOwner) {
                    // The tag carries the offer id, for example job_offer_favourite_42, so tests
                    // can target the heart of one card.
                    FavouritesButton(
                        isObserved = isObserved,
                        onClick = onObservedClicked,
                        modifier = Modifier.testTag("job_offer_favourite_${jobOffer.id}"),
                    )
                }
            }
            // A null salary or city leaves its line out entirely instead of drawing an empty line.
            jobOffer.salary?.let { Text(text = it, style = p3) }
            jobOffer.city?.let { Text(text = it, style = p3) }
            // An empty params list draws nothing, so no blank flow adds space under the card text.
            if (jobOffer.params.isNotEmpty()) {
                JobAdAdditionalParamsFlow(adParamsTexts = jobOffer.params)
            }
        }
    }
}
