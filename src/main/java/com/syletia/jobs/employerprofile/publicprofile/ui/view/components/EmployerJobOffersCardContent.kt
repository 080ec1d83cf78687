/*
 * Draws the job offers part of the profile from an offers list that may be null. With no offers it
 * shows a message and, only for the profile owner, a button to post one. Otherwise it shows a
 * horizontally scrolling row of job offer cards and a button leading to all offers. Each card's
 * observed state comes from the id set, and each click goes to the given actions with the offer's
 * id where it has one.
 */
package com.syletia.jobs.employerprofile.publicprofile.ui.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.components.OlxPrimaryButton
import com.norravia.design.components.OlxTertiaryButton
import com.norravia.design.core.compose.typography.p2
import com.norravia.ui.R
import com.syletia.jobs.employerprofile.joboffers.domain.model.EmployerJobOfferList
import com.syletia.jobs.employerprofile.publicprofile.ui.model.JobOffersHorizontalPagerActions
import com.syletia.jobs.employerprofile.views.joboffercard.JobOfferCard

/**
 * The employer's first offers side by side, with the way to all of them; an employer without
 * offers is asked, on their own profile, to post one.
 */
@Composable
fun EmployerJobOffersCardContent(
    list: EmployerJobOfferList?,
    isProfileOwner: Boolean,
    observedOffersIds: Set<String>,
    horizontalPagerActions: JobOffersHorizontalPagerActions,
) {
    // A null list and an empty one are treated alike.
    val offers = list?.offers.orEmpty()
    // The Column is drawn in both cases, but is empty when there are offers.
    Column(modifier = Modifier.padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (offers.isEmpty()) {
            Text(text = stringResource(R.string.e_profile_jobs_no_offers), style = p2)
            if (isProfileOwner) {
                OlxPrimaryButton(
                    text = stringResource(R.string.e_profile_jobs_post_offer),
                    onClick = horizontalPagerActions.onPostJobOfferClick,
                )
            }
        }
    }
    // The row and the see-all button sit outside the padded Column, so the row can scroll edge to
    // edge with its own content padding.
    if (offers.isNotEmpty()) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keying by id keeps each card's state with its offer when the list changes; LazyRow
            // requires these ids to be unique.
            items(offers, key = { it.id }) { offer ->
                JobOfferCard(
                    jobOffer = offer,
                    isObserved = offer.id in observedOffersIds,
                    isOwner = isProfileOwner,
                    modifier = Modifier.width(260.dp),
                    onClick = { horizontalPagerActions.onJobOfferClick(offer.id) },
                    onObservedClicked = { horizontalPagerActions.onChangeObservedStatusClick(offer.id) },
                )
            }
        }
        // Shows totalCount when the list gives one and falls back to the number of loaded offers
        // when that expression is null, so the button can promise more offers than the row holds.
        OlxTertiaryButton(
            text = stringResource(R.string.e_profile_jobs_see_all_offers, list?.totalCount ?: offers.size),
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            onClick = horizontalPagerActions.onSeeAllOffersClick,
        )
    }
}
