/*
 * Starts the activities the jobs homepage leads to, using the activity this routing was built
 * with. The injected Factory holds the category source and builds one routing per activity, since
 * the activity is not known at injection time. Every search path ends in openSearchResults. It
 * resolves the category name, builds the search fields and opens the general homepage on a fresh
 * task, with an extra saying that back should return to the jobs homepage. The candidate tab
 * routes reuse the dashboard intent and add a tab key.
 */
package com.syletia.jobs.homepage.impl.homepage.ui.helpers.routing

import android.app.Activity
import android.content.Intent
import com.norravia.actions.Actions
import com.norravia.actions.KeyCodes
import com.norravia.common.category.CategoriesProvider
import com.norravia.common.data.openapi.Ad
import com.norravia.common.util.IntentOpenHelper
import com.syletia.jobs.homepage.impl.homepage.domain.model.RecentSearch
import javax.inject.Inject
import pl.velvolin.app.newhomepage.SearchResultViewModel

/**
 * Where the jobs homepage leads: the homepage, the search results (from which back returns here),
 * a job ad, the candidate's and the employer's screens, and articles.
 */
class JobsHomepageRouting(
    private val activity: Activity,
    private val categoriesProvider: CategoriesProvider,
) {

    class Factory @Inject constructor(private val categoriesProvider: CategoriesProvider) {
        fun create(activity: Activity) = JobsHomepageRouting(activity, categoriesProvider)
    }

    fun openHomeScreen() {
        activity.startActivity(Actions.homepageOpen(activity))
    }

    fun openEmployerScreen() {
        activity.startActivity(Actions.employerPanelOpen(activity))
    }

    fun openJobAdScreen(ad: Ad) {
        activity.startActivity(Actions.singleAdOpen(activity, ad.id, false))
    }

    fun openFeaturedArticleScreen(url: String) {
        activity.startActivity(IntentOpenHelper.generateShowWebIntent(url))
    }

    fun openSearchResultScreenByCategory(categoryId: String) = openSearchResults(null, categoryId)

    fun openSearchResultsScreenByRecentSearch(recentSearch: RecentSearch) = openSearchResults(recentSearch.query, recentSearch.categoryId)

    /**
     * Query searches are limited to the jobs root category; if no jobs category exists, the
     * category is null.
     */
    fun openSearchResultsScreenByQuery(queryText: String) = openSearchResults(queryText, jobsCategoryId())

    fun openCandidateProfileScreen() {
        activity.startActivity(Actions.candidateProfileDashboardOpen(activity))
    }

    fun openMyApplicationsScreen() = openCandidateProfileTab(TAB_APPLICATIONS)

    fun openJobPreferencesScreen() = openCandidateProfileTab(TAB_PREFERENCES)

    fun openNotificationsSettingsScreen() = openCandidateProfileTab(TAB_NOTIFICATIONS)

    private fun openCandidateProfileTab(tab: String) {
        // The tab value goes under the selected-tab key, which the dashboard reads to choose its
        // tab.
        activity.startActivity(Actions.candidateProfileDashboardOpen(activity).putExtra(KeyCodes.KEY_SELECTED_TAB, tab))
    }

    /** The results on the homepage, which lead back here. */
    private fun openSearchResults(query: String?, categoryId: String?) {
        // An unknown id gives a null name, but the id is still passed on.
        val categoryName = categoryId?.let { categoriesProvider.findCategory(it)?.name }
        // The fields are copied into a HashMap so they can go into the intent as a Serializable
        // extra.
        val fields = HashMap(SearchResultViewModel.searchFields(query, categoryId, categoryName))
        activity.startActivity(
            Actions.homepageOpen(activity)
                .putExtra(SearchResultViewModel.PARAMS, fields)
                .putExtra(EXTRA_RETURN_JOBS, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
    }

    /**
     * The first category flagged as jobs, the same choice the view model makes for its root.
     */
    private fun jobsCategoryId(): String? = categoriesProvider.categories.firstOrNull { it.isJob }?.id

    private companion object {
        const val TAB_APPLICATIONS = "applications"
        const val TAB_PREFERENCES = "preferences"
        const val TAB_NOTIFICATIONS = "notifications"
        /** Tells the search results that back leads to the jobs homepage. */
        const val EXTRA_RETURN_JOBS = "home.return.jobs.action"
    }
}
