/*
 * Draws the screen shown after a job application succeeds: a confirmation banner, then either a
 * loading indicator or a list of recommended ads, with a close icon pinned in the top-left corner.
 * The caller passes in all data, state and callbacks, and the view decides only what to draw from
 * them. A Compose preview renders the same view in light and dark themes with fixed sample inputs.
 */
package com.syletia.jobs.candidateprofile.impl.applysuccesspage.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.norravia.common.data.openapi.Ad
import com.norravia.design.components.EllipsisProgressIndicator
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.ui.R
import com.norravia.ui.common.PreviewLightDark
import com.syletia.jobs.candidateprofile.impl.fragment.SettingsPageFragment
import com.syletia.jobs.candidateprofile.impl.recommendations.RecommendationsViewModel
import com.syletia.jobs.candidateprofile.model.CandidateProfileRecommendation

/**
 * Passes null settings, so the recommendations branch can never be taken here, whatever uiState
 * reports.
 */
@PreviewLightDark
@Composable
fun ApplySuccessPagePreview() {
    OlxTheme {
        // favoriteAdIds is left out, so it takes its empty-set default.
        ApplySuccessPageView(
            cpRecommendations = emptyList(),
            atlasRecommendations = emptyList(),
            settings = null,
            uiState = RecommendationsViewModel.UiState.Loading,
            experimentRefreshTime = false,
            countryCode = "IN",
            cancelAction = { },
            continueSearchAction = { },
            viewMyApplicationsAction = { },
            toggleFavoriteAd = { },
            openRecommendedAdAction = { _, _ -> },
            openCPDashboardAction = { _, _ -> }
        )
    }
}

/**
 * Keeps no state of its own, and every click goes straight to the matching callback.
 * cpRecommendations and atlasRecommendations are only forwarded to the list, and only
 * atlasRecommendations decides whether that list appears.
 */
@Composable
fun ApplySuccessPageView(
    cpRecommendations: List<CandidateProfileRecommendation>,
    atlasRecommendations: List<Ad>,
    settings: SettingsPageFragment?,
    uiState: RecommendationsViewModel.UiState,
    experimentRefreshTime: Boolean,
    countryCode: String,
    cancelAction: () -> Unit,
    continueSearchAction: () -> Unit,
    viewMyApplicationsAction: () -> Unit,
    favoriteAdIds: Set<String> = emptySet(),
    toggleFavoriteAd: (Ad) -> Unit,
    openRecommendedAdAction: (Ad, String?) -> Unit,
    openCPDashboardAction: (Boolean?, List<CandidateProfileRecommendation>) -> Unit
) {
    OlxTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = tokens.global.backgroundGlobalPrimary
        ) {
            // Box stacks its children in order, so the close Image, declared after the Column, is
            // drawn above the scrolling content.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Under verticalScroll the Column is only as tall as its content, so
                // Arrangement.Center has no spare height to use. Centering short content on screen
                // comes from align(Alignment.Center) inside the Box instead.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth()
                        .align(Alignment.Center),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The banner is always shown, whatever the loading or recommendation state.
                    ApplySuccessBanner(continueSearchAction, viewMyApplicationsAction)

                    // The list appears only when not loading, settings is non-null with
                    // dashboardEnabled, and atlasRecommendations is non-empty. If any of these
                    // fails, nothing is drawn below the banner; for example, dashboardEnabled true
                    // with no atlas ads shows the banner alone. An empty cpRecommendations does
                    // not hide the list.
                    if (uiState.isLoading()) {
                        EllipsisProgressIndicator(
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(vertical = 30.dp)
                        )
                    } else if (settings != null && settings.dashboardEnabled && atlasRecommendations.isNotEmpty()) {
                        ApplySuccessPageRecommendationsList(
                            cpRecommendations = cpRecommendations,
                            atlasRecommendations = atlasRecommendations,
                            fragment = settings,
                            experimentRefreshTime = experimentRefreshTime,
                            favoriteAdIds = favoriteAdIds,
                            countryCode = countryCode,
                            toggleFavoriteAd = toggleFavoriteAd,
                            openRecommendedAdAction = openRecommendedAdAction,
                            openCPDashboardAction = openCPDashboardAction
                        )
                    }
                }
                // size(40.dp) is applied before the 16dp start and top padding, so the icon is
                // drawn in 24x24dp. Because clickable comes after the padding, only that inner
                // 24dp area responds to taps.
                Image(
                    painter = painterResource(R.drawable.olx_ic_close_small_thick),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .padding(start = 16.dp, top = 16.dp)
                        .align(Alignment.TopStart)
                        .clickable { cancelAction() },
                    colorFilter = ColorFilter.tint(tokens.icon.iconBrandPrimary)
                )
            }
        }
    }
}
