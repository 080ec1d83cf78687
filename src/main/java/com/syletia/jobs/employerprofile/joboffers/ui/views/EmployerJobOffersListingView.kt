/*
 * Shows an employer's paged job offers, choosing between a full-screen loader, an empty-result
 * view, an error screen with retry, and the offer list, based on the paging helpers' state checks.
 * The public composable runs those checks in a fixed order and builds the lazy column only on
 * success. The column turns each loaded offer into a card, marks it observed when its id is in the
 * given set, and passes the id back through the click and observe callbacks.
 */
package com.syletia.jobs.employerprofile.joboffers.ui.views

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.norravia.common.paging.compose.isEmpty
import com.norravia.common.paging.compose.isError
import com.norravia.common.paging.compose.isLoading
import com.norravia.common.paging.compose.isSuccess
import com.norravia.ui.view.OlxErrorGeneric
import com.syletia.jobs.design.ErrorScreen
import com.syletia.jobs.design.LoadingScreen
import com.syletia.jobs.employerprofile.joboffers.domain.model.EmployerJobOffer
import com.syletia.jobs.employerprofile.views.joboffercard.JobOfferCard

internal const val EMPLOYERS_JOB_OFFERS_LISTING = "employer_job_offers_listing"
/**
 * Item tags get the offer id appended, so an offer with id "42" is tagged
 * employer_job_offers_item42.
 */
internal const val EMPLOYERS_JOB_OFFERS_ITEM = "employer_job_offers_item"

@Composable
fun EmployerJobOffersListingView(
    paginatedJobOffers: LazyPagingItems<EmployerJobOffer>,
    observedOffersIds: Set<String>,
    isProfileOwner: Boolean,
    onJobOfferClickAction: (String)-> Unit = {},
    onChangeObservedStatus: (String) ->Unit = {}
) {

    // The first matching branch wins, so loading takes priority over empty and error; if no check
    // matches, nothing is drawn.
    when {
        paginatedJobOffers.isLoading() -> {
            LoadingScreen(
                modifier = Modifier.fillMaxSize()
            )
        }

        paginatedJobOffers.isEmpty() -> {
            EmployerJobOffersEmptySearchResult()
        }

        paginatedJobOffers.isError() -> {
            ErrorScreen(
                error = OlxErrorGeneric(
                    onRetry = paginatedJobOffers::refresh
                )
            )
        }

        paginatedJobOffers.isSuccess() -> {
            JobOffersListingColumn(
                paginatedJobOffers,
                observedOffersIds,
                isProfileOwner,
                { onJobOfferClickAction(it) },
                { onChangeObservedStatus(it) }
            )
        }
    }
}

@Composable
private fun JobOffersListingColumn(
    paginatedJobOffers: LazyPagingItems<EmployerJobOffer>,
    observedOffersIds: Set<String>,
    isProfileOwner: Boolean,
    onJobOfferClickAction: (String)-> Unit = {},
    onChangeObservedStatus: (String) -> Unit = {}
) {
    LazyColumn(
        modifier = Modifier.testTag(EMPLOYERS_JOB_OFFERS_LISTING)
    ) {
        items(paginatedJobOffers.itemCount) { index ->
            paginatedJobOffers[index]?.let {
                JobOfferCard(
                    jobOffer = it,
                    isObserved = observedOffersIds.contains(it.id),
                    isOwner = isProfileOwner,
                    modifier = Modifier
                        .testTag("$EMPLOYERS_JOB_OFFERS_ITEM${paginatedJobOffers[index]?.id.orEmpty()}")
                        .padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                    elevation = 0.dp,
                    maxLines = 3,
                    onClick = { onJobOfferClickAction(it.id) },
                    onObservedClicked = {onChangeObservedStatus(it.id) }
                )
            }
        }
    }
}
