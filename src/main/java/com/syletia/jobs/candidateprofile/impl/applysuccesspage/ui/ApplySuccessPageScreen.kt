/*
 * Binds RecommendationsViewModel to ApplySuccessPageView. It collects the view model's three state
 * flows, hands their values down, and wraps the view's callbacks so that the view model hears of
 * each ad or dashboard opening before navigation runs.
 */
package com.syletia.jobs.candidateprofile.impl.applysuccesspage.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.norravia.common.data.openapi.Ad
import com.syletia.jobs.candidateprofile.impl.recommendations.RecommendationsViewModel

/**
 * The apply success page with what [viewModel] loaded: the recommended job ads open through
 * [openAd], the candidate's applications and matches through [openDashboard].
 */
@Composable
fun ApplySuccessPageScreen(
    viewModel: RecommendationsViewModel,
    close: () -> Unit,
    openDashboard: () -> Unit,
    openAd: (Ad) -> Unit,
) {
    // Each collectAsState recomposes the view whenever its flow emits.
    val uiState by viewModel.uiState.collectAsState()
    // One value carries the profile recommendations, the ads and the settings, which the view
    // receives as separate parameters.
    val recommendations by viewModel.recommendations.collectAsState()
    val favoriteAdIds by viewModel.favoriteAdIds.collectAsState()
    // Cancel and continue search both run close. The dashboard action ignores its two arguments.
    ApplySuccessPageView(
        cpRecommendations = recommendations.cpRecommendations,
        atlasRecommendations = recommendations.ads,
        settings = recommendations.settings,
        uiState = uiState,
        experimentRefreshTime = viewModel.experimentRefreshTime,
        countryCode = viewModel.countryCode,
        cancelAction = close,
        continueSearchAction = close,
        viewMyApplicationsAction = openDashboard,
        favoriteAdIds = favoriteAdIds,
        toggleFavoriteAd = viewModel::toggleFavoriteAd,
        openRecommendedAdAction = { ad, source ->
            viewModel.recommendedAdOpened(ad, source)
            openAd(ad)
        },
        openCPDashboardAction = { _, _ ->
            viewModel.dashboardOpened()
            openDashboard()
        },
    )
}
