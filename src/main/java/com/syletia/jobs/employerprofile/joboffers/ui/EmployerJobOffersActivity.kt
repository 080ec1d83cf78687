/*
 * Shows a list of job offers for one employer in Compose, with a search phrase and city and
 * category filters. The screen gets its state from flows on the view model, and each user action
 * on it is routed back to a view model method through a set of callbacks. One-off events from the
 * view model set the snackbar type and can open the login screen. Opening an offer is tracked and
 * then starts the single-ad screen. The companion starter passes the employer id as an intent
 * extra.
 */
package com.syletia.jobs.employerprofile.joboffers.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.actions.Actions
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.design.core.compose.OlxTheme
import com.norravia.listing.actions.ListingActions
import com.syletia.jobs.employerprofile.joboffers.ui.model.EmployerJobOffersActions
import com.syletia.jobs.employerprofile.joboffers.ui.views.EmployerJobOffersScreen
import com.syletia.jobs.employerprofile.views.model.SnackbarEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmployerJobOffersActivity : Hilt_EmployerJobOffersActivity() {

    /**
     * The viewModels delegate creates the view model lazily on first access, scoped to this
     * activity, so it survives configuration changes.
     */
    private val viewModel by viewModels<EmployerJobOffersViewModel>()

    @Composable
    private fun SetupView() {
        OlxTheme {
            // Read on every recomposition and passed both to the screen and to openJobOffer, so
            // the list and the opened offer agree on ownership.
            val isJobProfileOwner = viewModel.isUserProfileOwner()
            // Passed on as a flow, not collected here, so the screen does its own collecting.
            val jobOffersFlow = viewModel.jobOffersFlow
            val offersTotals = viewModel.offersTotalsFlow.collectAsStateWithLifecycle().value
            val observedJobOffersIds = viewModel.observedJobOffersIdsFlow.collectAsStateWithLifecycle().value
            val searchPhrase = viewModel.searchPhraseFlow.collectAsStateWithLifecycle().value
            val filters = viewModel.filtersFlow.collectAsStateWithLifecycle().value
            // With initialValue null, no snackbar shows until the first event arrives, and
            // event?.snackbarType then stays null.
            val event: SnackbarEvent? = viewModel.eventsFlow.collectAsStateWithLifecycle(initialValue = null).value
            EmployerJobOffersScreen(
                jobOffersFlow = jobOffersFlow,
                offersTotals = offersTotals,
                observedJobOffersIds = observedJobOffersIds,
                searchPhrase = searchPhrase,
                filters = filters,
                isJobProfileOwner = isJobProfileOwner,
                snackbarType = event?.snackbarType,
                actions = EmployerJobOffersActions(
                    handleJobOfferObserve = viewModel::changeJobOfferObservedStatus,
                    trackPerformSearch = viewModel::trackOnSearchBarClick,
                    handleSearchPhraseChange = viewModel::changeSearchPhrase,
                    handleCityExpanded = { isExpanded ->
                        if (isExpanded) {
                            // Tracking happens only when the city list expands; collapsing it does
                            // nothing.
                            viewModel.trackCityFiltersExpanded()
                        }
                    },
                    handleCitySelected = viewModel::applyCityFilter,
                    handleCategoryExpanded = { isExpanded ->
                        if (isExpanded) {
                            viewModel.trackCategoryFiltersExpanded()
                        }
                    },
                    handleCategorySelected = viewModel::applyCategoryFilter,
                    openJobOffer = { jobOfferId ->
                        openJobOffer(jobOfferId, isJobProfileOwner)
                    }
                )
            )
        }
    }

    private fun observeEvents() {
        collectLatestLifecycleFlow(viewModel.eventsFlow) { event ->
            event?.apply {
                // Only events with shouldOpenLogin start an activity; any other event affects only
                // the snackbar shown by SetupView.
                if (shouldOpenLogin) {
                    startActivity(ListingActions.favoritesLogin(this@EmployerJobOffersActivity))
                }
            }
        }
    }

    private fun openJobOffer(jobOfferId: String, isJobProfileOwner: Boolean) {
        // Tracked before startActivity, so the open is recorded even if the launch throws.
        viewModel.trackJobOfferOpened(jobOfferId)
        startActivity(
            Actions.singleAdOpen(
                this@EmployerJobOffersActivity,
                jobOfferId,
                isJobProfileOwner
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SetupView()
            observeEvents()
        }
    }

    companion object {

        /**
         * Intent extra key under which startActivity stores the employer id.
         */
        const val ARGUMENT_EMPLOYER_ID = "employerId"

        fun startActivity(context: Context, employerId: String) {
            context.startActivity(
                Intent(
                    context,
                    EmployerJobOffersActivity::class.java
                ).putExtra(
                    ARGUMENT_EMPLOYER_ID,
                    employerId
                )
            )
        }
    }
}
