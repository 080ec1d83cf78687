/*
 * Groups the homepage's callbacks as plain function values in nested data classes, split by area
 * of the screen, so one object can be passed down the composable tree and each part takes only its
 * own slice. Because they hold lambdas, two instances compare equal only if their lambdas do.
 */
package com.syletia.jobs.homepage.impl.homepage.ui.actions

import com.norravia.common.data.openapi.Ad
import com.syletia.jobs.homepage.impl.homepage.domain.model.FeaturedCategory
import com.syletia.jobs.homepage.impl.homepage.domain.model.RecentSearch
import com.syletia.jobs.homepage.impl.homepage.ui.model.JobFeatureItem

/** What the jobs homepage can do, part by part. */
data class JobsHomepageActions(
    val mainActions: JobsHomepageMainActions,
    val searchActions: JobsHomepageSearchActions,
    val featuresActions: JobsHomepageFeaturesActions,
)

/**
 * Callbacks for the body of the homepage: back, categories, employer setup, articles, recent
 * searches and recommended ads with their hearts.
 */
data class JobsHomepageMainActions(
    val backClicked: () -> Unit,
    val jobCategoryClicked: (FeaturedCategory) -> Unit,
    val closeCategoriesClicked: (String?) -> Unit,
    val setupYourEmployerAccountClicked: () -> Unit,
    val articleClicked: (String) -> Unit,
    val recentSearchClicked: (RecentSearch) -> Unit,
    val recentSearchFavoriteToggleClicked: (RecentSearch) -> Unit,
    val recommendedAdClicked: (Ad) -> Unit,
    val recommendedAdFavoriteToggleClicked: (Ad) -> Unit,
)

/**
 * The search callbacks are split again, so the bar, the buttons and the location field each take
 * their own set.
 */
data class JobsHomepageSearchActions(
    val barActions: JobsHomepageSearchBarActions,
    val buttonsActions: JobsHomepageSearchButtonsActions,
    val locationActions: JobsHomepageSearchLocationActions,
)

data class JobsHomepageSearchBarActions(
    val recentSearchMenuItemClicked: (RecentSearch) -> Unit,
    val removeRecentSearchMenuItemClicked: (RecentSearch) -> Unit,
    val suggestedSearchMenuItemClicked: (String) -> Unit,
    val searchQueryTextInputClicked: () -> Unit,
    val searchQueryChanged: (String) -> Unit,
)

data class JobsHomepageSearchButtonsActions(
    val searchButtonClicked: () -> Unit,
    val seeMoreFiltersButtonClicked: () -> Unit,
)

data class JobsHomepageSearchLocationActions(
    val locationFieldClicked: () -> Unit,
    val locationRemoveClicked: () -> Unit,
    val distanceMenuExpended: (Boolean) -> Unit,
    val distanceSelected: (Int) -> Unit,
)

/**
 * Callbacks for the candidate features section and for opening account creation.
 */
data class JobsHomepageFeaturesActions(
    val jobFeatureItemClicked: (JobFeatureItem) -> Unit,
    val openCreateAccountScreen: () -> Unit,
)
