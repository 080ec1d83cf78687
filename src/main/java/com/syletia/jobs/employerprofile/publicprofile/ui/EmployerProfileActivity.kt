/*
 * Shows an employer's public profile as a Compose screen and routes its user actions either to the
 * view model or to navigation. SetupView collects the view model's flows with lifecycle awareness
 * and passes the values, plus a bundle of callbacks, to EmployerProfileScreen. observeEvents,
 * started once from onCreate, listens to the events flow and the saved-searches limit flow and
 * opens the login or limit screens. Most open actions call a view model tracking method before
 * starting the activity or custom tab. Web links open in a custom tab, while social links first
 * try an app intent and fall back to the custom tab.
 */
package com.syletia.jobs.employerprofile.publicprofile.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.actions.Actions
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.customtabshelper.CustomTabsHelper
import com.norravia.design.core.compose.OlxTheme
import com.norravia.listing.actions.ListingActions
import com.syletia.jobs.employerprofile.joboffers.ui.EmployerJobOffersActivity
import com.syletia.jobs.employerprofile.publicprofile.domain.model.EmployerSocialSite
import com.syletia.jobs.employerprofile.publicprofile.ui.model.EmployerProfileActions
import com.syletia.jobs.employerprofile.publicprofile.ui.view.EmployerProfileScreen
import com.syletia.jobs.employerprofile.utils.extensions.startActivitySafely
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmployerProfileActivity : Hilt_EmployerProfileActivity() {

    private val viewModel: EmployerProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SetupView()
        }

        observeEvents()
    }

    @Composable
    private fun SetupView() {
        OlxTheme {
            val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
            val isEmployerObserved =
                viewModel.observedEmployerFlow.collectAsStateWithLifecycle().value?.isObserved
            val observedJobOffersIds =
                viewModel.observedJobOffersIdsFlow.collectAsStateWithLifecycle().value
            // The events flow starts as null here, so no snackbar shows until an event arrives.
            // The same flow is also collected in observeEvents, where only its login flag is read.
            val shouldShowSnackbar =
                viewModel.employerProfileEventsFlow.collectAsStateWithLifecycle(initialValue = null).value?.snackbarType

            EmployerProfileScreen(
                employerProfileUiState = uiState,
                isEmployerObserved = isEmployerObserved,
                observedOffersIds = observedJobOffersIds,
                snackbarType = shouldShowSnackbar,
                isUserProfileOwner = viewModel.isUserProfileOwner(),
                actions = EmployerProfileActions(
                    getEmployer = { viewModel.getEmployer() },
                    onEmployerObserveClick = { viewModel.changeObservedEmployer() },
                    onWebsiteClick = { website -> openCompanyWebsite(website) },
                    onSocialClick = { social -> openSocialSite(social) },
                    onJobOfferClick = { adId -> openJobOffer(adId = adId, isOwner = viewModel.isUserProfileOwner()) },
                    onJobOfferFavouriteClick = { adId ->
                        viewModel.changeJobOfferObservedStatus(
                            adId
                        )
                    },
                    onViewAllJobOffersClick = { openJobOffersActivity(viewModel.employerId) },
                    onRetryJobOffersClick = { viewModel.retryJobOffersLoading() },
                    onAddJobOfferClick = { openAdPosting() },
                    onExternalSiteInfoClick = { viewModel.trackRecruitmentProcessTabClick() },
                    onFeedbackClick = { openFeedbackSurvey() },
                )
            )
        }
    }

    private fun observeEvents() {
        // A null event, or one whose shouldOpenLogin is false or null, starts nothing. Only an
        // explicit true opens the favourites login.
        collectLatestLifecycleFlow(viewModel.employerProfileEventsFlow) { event ->
            if (event?.shouldOpenLogin == true) {
                startActivity(ListingActions.favoritesLogin(this))
            }
        }
        // The emitted value is ignored, so each emission opens the saved-searches limit screen
        // again.
        collectLatestLifecycleFlow(viewModel.observedSearchesLimitErrorFlow) {
            startActivity(ListingActions.savedSearchesLimitOpen(this))
        }
    }

    private fun openAdPosting() {
        startActivity(Actions.adPostOpen(context = this))
    }

    private fun openCompanyWebsite(website: String) {
        viewModel.trackCompanyWebsiteOpen()
        openWebsite(website)
    }

    private fun openFeedbackSurvey() {
        viewModel.trackFeedbackSurveyOpen()
        // Tracking runs even when no survey URL is available. In that case nothing opens.
        viewModel.getFeedbackSurveyUrl()?.let { url -> openWebsite(url) }
    }

    private fun openJobOffer(adId: String, isOwner: Boolean) {
        viewModel.trackJobOfferOpen(adId)
        startActivity(Actions.singleAdOpen(this, adId, isOwner))
    }

    private fun openJobOffersActivity(employerId: String) {
        viewModel.trackOpenJobOffersListingScreen()
        EmployerJobOffersActivity.startActivity(this, employerId)
    }

    private fun openSocialSite(site: EmployerSocialSite) {
        val url = site.url
        val socialUrl = if (site is EmployerSocialSite.FacebookSite) "$FACEBOOK_INTENT_PREFIX$url" else url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(socialUrl))
        // Tracking happens before the launch, so it is recorded even when the fallback path is
        // taken.
        viewModel.trackOpenCompanySocials(site.trackingName)
        // Falls back to a custom tab when no app can handle the intent
        this.startActivitySafely(intent) {
            // The fallback uses the original site.url, not the prefixed one, so the custom tab
            // always receives the plain address.
            openWebsite(site.url)
        }
    }

    private fun openWebsite(url: String) {
        CustomTabsHelper.openCustomTab(activity = this, uri = url, isWebView = true, requestCode = CUSTOM_TABS_SESSION)
    }

    companion object {
        const val FACEBOOK_INTENT_PREFIX = "fb://facewebmodal/f?href="
        /**
         * This is the single request code passed with every custom tab this activity opens.
         */
        const val CUSTOM_TABS_SESSION = 777
    }
}
