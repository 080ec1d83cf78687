/*
 * Renders the my-ads screen from MyAdsViewModel: a scrollable tab row with one tab per status, and
 * below it a body chosen by the view model's load state. Tab and state are collected as
 * lifecycle-aware state, so collection pauses while the screen is below started, and each emission
 * recomposes the screen. A tab click calls onTabSelected, which reloads the list. Each card routes
 * actions, moderation clicks and banner dismissals into the view model, while answers and
 * reposting-onboarding clicks go to the caller's lambdas.
 */
package com.norravia.myads.impl.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.common.util.Tracker
import com.norravia.datetime.TimeSpanFormatter
import com.norravia.design.components.FullScreenProgressIndicator
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p2
import com.norravia.myads.impl.AdStatus
import com.norravia.myads.impl.MyAdStatus
import com.norravia.myads.impl.actions.MyAdsActionsProvider
import com.norravia.myads.impl.list.ui.MyAdCard
import com.norravia.ui.R
import com.norravia.ui.view.OlxError
import pl.norravia.android.controller.toOlxError

/** The tabs of the statuses, and the ads of the chosen one. */
@Composable
internal fun MyAdsScreen(
    viewModel: MyAdsViewModel,
    timeSpanFormatter: TimeSpanFormatter,
    actionsProvider: MyAdsActionsProvider,
    tracker: Tracker,
    onAnswersClick: () -> Unit,
    onRepostingOnboardingOpen: () -> Unit,
) {
    val tab by viewModel.tab.collectAsStateWithLifecycle()
    val state by viewModel.state.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize().background(tokens.global.backgroundGlobalSecondary)) {
        // tabs holds every AdStatus entry and tab is always an AdStatus, so indexOf finds a match
        // here instead of returning -1.
        ScrollableTabRow(selectedTabIndex = viewModel.tabs.indexOf(tab), backgroundColor = tokens.global.backgroundGlobalPrimary) {
            viewModel.tabs.forEach { status ->
                Tab(
                    selected = status == tab,
                    onClick = { viewModel.onTabSelected(status) },
                    text = { Text(stringResource(status.title())) },
                )
            }
        }
        // Copying state into a local val allows the smart casts to Error and Loaded, which a
        // delegated property can't get. The error view's retry lambda calls load() again for the
        // current tab.
        when (val current = state) {
            MyAdsViewModel.State.Loading -> FullScreenProgressIndicator()
            is MyAdsViewModel.State.Error -> OlxError(error = current.throwable.toOlxError { viewModel.load() })
            is MyAdsViewModel.State.Loaded -> if (current.ads.isEmpty()) {
                // A loaded but empty list shows only the empty-state text instead of an empty
                // LazyColumn.
                Text(stringResource(R.string.my_ads_empty), style = p2, modifier = Modifier.background(tokens.global.backgroundGlobalSecondary))
            } else {
                LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // Keying items by ad id keeps each card's remembered state with its ad across
                    // reloads. Duplicate ids within one list would make LazyColumn throw.
                    items(current.ads, key = { it.id }) { ad ->
                        MyAdCard(
                            ad = ad,
                            timeSpanFormatter = timeSpanFormatter,
                            actionsProvider = actionsProvider,
                            hasSellerTakeRateOnboarding = viewModel.hasSellerTakeRateOnboarding,
                            tracker = tracker,
                            isDeliveryTagDisplayed = { it.deliveryEnabled && it.status == MyAdStatus.ACTIVE },
                            deliveryTagText = R.string.my_ads_delivery_tag,
                            onActionClick = { viewModel.onActionClick(ad, it) },
                            onModerationClick = { viewModel.onModerationClick(ad) },
                            onAnswersClick = onAnswersClick,
                            onBannerDismiss = { viewModel.onBannerDismiss(ad, it) },
                            onRepostingOnboardingSeen = viewModel::onRepostingOnboardingSeen,
                            onRepostingOnboardingOpen = onRepostingOnboardingOpen,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The when is exhaustive over the AdStatus enum, so adding a status won't compile until it gets a
 * tab title here.
 */
private fun AdStatus.title(): Int = when (this) {
    AdStatus.Active -> R.string.my_ads_tab_active
    AdStatus.Waiting -> R.string.my_ads_tab_waiting
    AdStatus.Unpaid -> R.string.my_ads_tab_unpaid
    AdStatus.Moderated -> R.string.my_ads_tab_moderated
    AdStatus.Finished -> R.string.my_ads_tab_archive
}
