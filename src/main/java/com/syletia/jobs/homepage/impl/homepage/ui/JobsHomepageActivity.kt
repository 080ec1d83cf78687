/*
 * Hosts the jobs homepage as a Compose screen and connects its callbacks either straight to the
 * view model or to activity methods that first notify the view model and then navigate. Both
 * routing objects must be built in onCreate before setContent, because SetupView takes method
 * references on them. Screens opened for a result report back through the callbacks handed to
 * JobsHomepageActivityResultActions, which unpack the result and pass it on to the view model or
 * to routing. One-off events from viewModel.uiEvent are collected to open search results or show
 * toasts about saved and removed favorites.
 */
package com.syletia.jobs.homepage.impl.homepage.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.content.IntentCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.common.category.CategoryFilteringActivityContract
import com.norravia.common.core.android.collectLatestLifecycleFlow
import com.norravia.common.location.Location
import com.norravia.common.parameter.ApiParameterField
import com.norravia.design.core.compose.OlxTheme
import com.norravia.ui.widget.showToast
import com.syletia.jobs.homepage.impl.homepage.domain.model.FeaturedCategory
import com.syletia.jobs.homepage.impl.homepage.ui.actions.JobsHomepageActions
import com.syletia.jobs.homepage.impl.homepage.ui.actions.JobsHomepageFeaturesActions
import com.syletia.jobs.homepage.impl.homepage.ui.actions.JobsHomepageMainActions
import com.syletia.jobs.homepage.impl.homepage.ui.actions.JobsHomepageSearchActions
import com.syletia.jobs.homepage.impl.homepage.ui.actions.JobsHomepageSearchBarActions
import com.syletia.jobs.homepage.impl.homepage.ui.actions.JobsHomepageSearchButtonsActions
import com.syletia.jobs.homepage.impl.homepage.ui.actions.JobsHomepageSearchLocationActions
import com.syletia.jobs.homepage.impl.homepage.ui.helpers.routing.JobsHomepageActivityResultActions
import com.syletia.jobs.homepage.impl.homepage.ui.helpers.routing.JobsHomepageRouting
import com.syletia.jobs.homepage.impl.homepage.ui.helpers.routing.JobsHomepageRoutingWithResult
import com.syletia.jobs.homepage.impl.homepage.ui.model.JobFeatureItem
import com.syletia.jobs.homepage.impl.homepage.ui.views.JobsHomepageScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class JobsHomepageActivity : Hilt_JobsHomepageActivity() {

    @Inject
    lateinit var routingFactory: JobsHomepageRouting.Factory

    @Inject
    lateinit var routingWithResultFactory: JobsHomepageRoutingWithResult.Factory

    private val viewModel: JobsHomepageViewModel by viewModels()

    /**
     * Set only in initializeRouting, so reading either field before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var routing: JobsHomepageRouting
    private lateinit var routingWithResult: JobsHomepageRoutingWithResult

    private companion object {
        /**
         * Key under which the location selection screen's result intent carries the chosen
         * Location parcelable.
         */
        private const val RESULT_LOCATION_OBJECT = "location"
    }

    @Composable
    private fun SetupView() {
        OlxTheme {
            // Each new state recomposes the screen, and the action bundle below is rebuilt on
            // every recomposition.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            JobsHomepageScreen(
                state = state,
                actions = JobsHomepageActions(
                    mainActions = JobsHomepageMainActions(
                        backClicked = ::backNavigationClicked,
                        jobCategoryClicked = ::jobCategoryClicked,
                        closeCategoriesClicked = ::seeAllJobsCategoriesButtonClicked,
                        setupYourEmployerAccountClicked = routing::openEmployerScreen,
                        articleClicked = ::featuredArticleClicked,
                        recentSearchClicked = viewModel::recentSearchClicked,
                        recentSearchFavoriteToggleClicked = viewModel::recentSearchFavoriteToggleClicked,
                        recommendedAdClicked = routing::openJobAdScreen,
                        recommendedAdFavoriteToggleClicked = viewModel::recommendedAdFavoriteToggleClicked,
                    ),
                    searchActions = JobsHomepageSearchActions(
                        barActions = JobsHomepageSearchBarActions(
                            recentSearchMenuItemClicked = viewModel::recentSearchMenuItemClicked,
                            removeRecentSearchMenuItemClicked = viewModel::removeRecentSearchMenuItemClicked,
                            suggestedSearchMenuItemClicked = viewModel::suggestedSearchMenuItemClicked,
                            searchQueryTextInputClicked = viewModel::searchQueryTextInputClicked,
                            searchQueryChanged = viewModel::searchQueryChanged,
                        ),
                        buttonsActions = JobsHomepageSearchButtonsActions(
                            searchButtonClicked = viewModel::searchButtonClicked,
                            seeMoreFiltersButtonClicked = ::seeMoreFiltersButtonClicked
                        ),
                        locationActions = JobsHomepageSearchLocationActions(
                            locationFieldClicked = ::locationFieldClicked,
                            locationRemoveClicked = ::locationRemoveClicked,
                            distanceMenuExpended = viewModel::distanceMenuExpended,
                            distanceSelected = viewModel::distanceSelected,
                        )
                    ),
                    featuresActions = JobsHomepageFeaturesActions(
                        jobFeatureItemClicked = ::jobFeatureItemClicked,
                        openCreateAccountScreen = routingWithResult::openLoginOnCreateAccountScreen
                    )
                )
            )
        }
    }

    /**
     * Back does not simply pop this activity: it opens the home screen and then finishes this one.
     */
    internal fun backNavigationClicked() {
        viewModel.backNavigationClicked()
        routing.openHomeScreen()
        finish()
    }

    internal fun featuredArticleClicked(articleUrl: String) {
        viewModel.featuredArticleClicked()
        routing.openFeaturedArticleScreen(articleUrl)
    }

    /**
     * A null map means the filter screen returned nothing, so the current filters are left
     * unchanged.
     */
    internal fun filtersSelected(results: Map<String, ApiParameterField>?) {
        results?.let { filters ->
            viewModel.filtersApplied(filters)
        }
    }

    private fun initializeRouting() {
        // The result variant receives this activity together with the four result handlers below,
        // so each screen opened through it delivers its result to the matching method.
        routing = routingFactory.create(this)
        routingWithResult = routingWithResultFactory.create(
            this,
            JobsHomepageActivityResultActions(
                jobCategorySelectionScreenResult = ::jobCategorySelected,
                loginResult = ::userLoggedInOrCreatedAccount,
                locationSelectionScreenResult = ::locationSelected,
                filterSelectionScreenResult = ::filtersSelected
            )
        )
    }

    internal fun jobCategoryClicked(category: FeaturedCategory) {
        viewModel.jobsCategoryClicked(category.id)
        // Whether the category has subcategories decides between the category picker and going
        // straight to search results.
        openCategorySelectionScreen(category.id, category.hasSubcategories)
    }

    internal fun jobCategorySelected(result: CategoryFilteringActivityContract.Results?) {
        // Navigates only when the result, its selected category and that category's id are all
        // non-null; otherwise the result is dropped.
        result?.selectedCategory?.id?.let { categoryId ->
            routing.openSearchResultScreenByCategory(categoryId)
        }
    }

    internal fun jobFeatureItemClicked(jobFeatureItem: JobFeatureItem) {
        viewModel.jobFeatureItemClicked(jobFeatureItem)
        // The view model is told about every item, but only these four items open a screen; any
        // other JobFeatureItem falls to else and opens nothing.
        when (jobFeatureItem) {
            JobFeatureItem.CandidateProfile -> routing.openCandidateProfileScreen()
            JobFeatureItem.MyApplications -> routing.openMyApplicationsScreen()
            JobFeatureItem.JobPreferences -> routing.openJobPreferencesScreen()
            JobFeatureItem.Notifications -> routing.openNotificationsSettingsScreen()
            else -> Unit
        }
    }

    internal fun locationFieldClicked() {
        viewModel.locationFieldClicked()
        routingWithResult.openLocationSelectionScreen()
    }

    internal fun locationRemoveClicked() {
        // Clearing the location reuses the selection entry point with null rather than a separate
        // reset call.
        viewModel.locationSelected(null)
    }

    internal fun locationSelected(result: ActivityResult?) {
        result?.let {
            // Cancelled results, a missing intent, or a missing or non-Location extra are all
            // silently ignored.
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { intent ->
                    IntentCompat.getParcelableExtra(
                        intent,
                        RESULT_LOCATION_OBJECT,
                        Location::class.java
                    )?.let { l ->
                        viewModel.locationSelected(l)
                    }
                }
            }
        }
    }

    /**
     * With hasSubcategories true the picker opens with categoryId, even when the id is null. With
     * false and id "42" the search results for "42" open directly. With false and a null id
     * nothing happens.
     */
    private fun openCategorySelectionScreen(categoryId: String? = null, hasSubcategories: Boolean = true) {
        if (hasSubcategories) {
            routingWithResult.openCategorySelectionScreen(categoryId = categoryId)
        } else {
            categoryId?.let { routing.openSearchResultScreenByCategory(it) }
        }
    }

    internal fun seeAllJobsCategoriesButtonClicked(categoryId: String?) {
        viewModel.seeAllJobsCategoriesButtonClicked(categoryId)
        // hasSubcategories keeps its default of true here, so this path always opens the category
        // picker.
        openCategorySelectionScreen(categoryId)
    }

    internal fun seeMoreFiltersButtonClicked() {
        viewModel.seeMoreFiltersButtonClicked()
        // Reads a single snapshot of the state; if it is not Success, the view model has still
        // been notified but no filter screen opens.
        val state = viewModel.uiState.value
        if (state is JobsHomepageViewModel.UiState.Success) {
            // The current search bar's query detail parameters are passed along so the filter
            // screen starts from the filters already applied.
            routingWithResult.openFiltersSelectionScreen(state.searchBarState.queryParams.details)
        }
    }

    private fun setEventListeners() {
        // Each event maps to exactly one navigation or toast; both failure events show the same
        // generic error string.
        this.collectLatestLifecycleFlow(viewModel.uiEvent) { event ->
            when (event) {
                is JobsHomepageViewModel.UiEvent.OpenSearchListingWithRecentSearch -> {
                    routing.openSearchResultsScreenByRecentSearch(event.recentSearch)
                }

                is JobsHomepageViewModel.UiEvent.OpenSearchListingWithQuery -> {
                    routing.openSearchResultsScreenByQuery(event.queryText)
                }

                is JobsHomepageViewModel.UiEvent.SavingFavoriteSucceed -> {
                    showToast(this, com.norravia.ui.R.string.added_to_observed)
                }

                is JobsHomepageViewModel.UiEvent.SavingFavoriteFailed -> {
                    showToast(this, com.norravia.ui.R.string.error_default)
                }

                is JobsHomepageViewModel.UiEvent.RemovingFavoriteSucceed -> {
                    showToast(this, com.norravia.ui.R.string.removed_from_observed)
                }

                is JobsHomepageViewModel.UiEvent.RemovingFavoriteFailed -> {
                    showToast(this, com.norravia.ui.R.string.error_default)
                }
            }
        }
    }

    internal fun userLoggedInOrCreatedAccount(result: ActivityResult?) {
        result?.let {
            // Only RESULT_OK counts as logged in or account created; any other result code leaves
            // the view model untouched.
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.userLoginSuccessfully()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: routing must exist before event collection and composition, because both
        // call into it.
        initializeRouting()
        setEventListeners()
        setContent { SetupView() }
    }
}
