/*
 * Renders the open positions card on an employer's public profile and picks its body from the
 * job-offers UI state. The card always draws an uppercase heading and a spacer, then shows a
 * loading box for Loading and the offer content for Content. Every other state leaves the card
 * with only the heading. The list, owner flag, observed IDs and pager actions pass unchanged to
 * the content composable. Private previews render the card in the content, empty and error states.
 */
package com.syletia.jobs.employerprofile.publicprofile.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.label2
import com.norravia.ui.R
import com.norravia.ui.common.PreviewLightDark
import com.syletia.jobs.employerprofile.joboffers.domain.model.EmployerJobOfferList
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileJobOffersUiState
import com.syletia.jobs.employerprofile.publicprofile.ui.model.JobOffersHorizontalPagerActions
import com.syletia.jobs.employerprofile.publicprofile.ui.view.components.EmployerJobOffersCardContent
import com.syletia.jobs.employerprofile.views.joboffercard.components.JobOffersLoadingBox

/**
 * The list is read only in the Content branch, so callers can pass null while loading, empty or
 * failed, as the previews do.
 */
@Composable
fun EmployerJobOffersCard(
    list: EmployerJobOfferList?,
    jobOffersUiState: EmployerProfileJobOffersUiState,
    isProfileOwner: Boolean,
    observedOffersIds: Set<String>,
    horizontalPagerActions: JobOffersHorizontalPagerActions
) {
    // The outer 16 dp horizontal and 8 dp vertical padding spaces the card from its neighbours;
    // the inner column adds its own padding.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // The column sets the card's surface colour from the global background token and pads only
        // vertically, so each child sets its own horizontal inset, such as 24 dp on the heading.
        Column(
            modifier = Modifier
                .background(tokens.global.backgroundGlobalPrimary)
                .padding(vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading is uppercased at runtime, so the string resource keeps its normal
            // casing.
            Text(
                text = stringResource(R.string.e_profile_jobs_open_positions).uppercase(),
                modifier = Modifier.padding(horizontal = 24.dp),
                color = tokens.global.backgroundBrandPrimaryLight,
                style = label2
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The else branch makes every state other than Loading and Content, such as Empty or
            // Error, draw nothing under the heading.
            when (jobOffersUiState) {
                EmployerProfileJobOffersUiState.Loading -> {
                    JobOffersLoadingBox()
                }

                EmployerProfileJobOffersUiState.Content -> {
                    EmployerJobOffersCardContent(list, isProfileOwner, observedOffersIds, horizontalPagerActions)
                }

                else -> {}
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun EmployerJobOffersCardPreview() {
    OlxTheme {
        // collectAsState(null) starts the list at null and fills it once the provider's flow
        // emits; the observed set marks offers 1 and 3, converted to strings to match the set's
        // type.
        EmployerJobOffersCard(
            list = PreviewParamsProvider.providePreviewEmployerJobOfferList().collectAsState(null).value,
            jobOffersUiState = EmployerProfileJobOffersUiState.Content,
            isProfileOwner = true,
            observedOffersIds = setOf(
                "${PreviewParamsProvider.NEW_OFFER_ID_1}",
                "${PreviewParamsProvider.NEW_OFFER_ID_3}"
            ),
            horizontalPagerActions = JobOffersHorizontalPagerActions()
        )
    }
}

/**
 * The owner sees the Empty state with a null list, which shows only the heading.
 */
@PreviewLightDark
@Composable
private fun EmptyEmployerJobOffersCardPreview() {
    OlxTheme {
        EmployerJobOffersCard(
            list = null,
            jobOffersUiState = EmployerProfileJobOffersUiState.Empty,
            isProfileOwner = true,
            observedOffersIds = emptySet(),
            horizontalPagerActions = JobOffersHorizontalPagerActions()
        )
    }
}

/**
 * This matches the owner preview but as a visitor, showing that ownership alone does not change
 * the empty card.
 */
@PreviewLightDark
@Composable
private fun EmptyUserJobOffersCardPreview() {
    OlxTheme {
        EmployerJobOffersCard(
            list = null,
            jobOffersUiState = EmployerProfileJobOffersUiState.Empty,
            isProfileOwner = false,
            observedOffersIds = emptySet(),
            horizontalPagerActions = JobOffersHorizontalPagerActions()
        )
    }
}

/**
 * The Error state also reaches the else branch, so this preview shows the heading alone.
 */
@PreviewLightDark
@Composable
private fun ErrorUserJobOffersCardPreview() {
    OlxTheme {
        EmployerJobOffersCard(
            list = null,
            jobOffersUiState = EmployerProfileJobOffersUiState.Error,
            isProfileOwner = false,
            observedOffersIds = emptySet(),
            horizontalPagerActions = JobOffersHorizontalPagerActions()
        )
    }
}
