/*
 * Builds a shop profile screen in Compose. ShopScreen gathers Hilt view models and runs inside
 * ShopScoreContentWrapper, which supplies the score state, a score refresh function and the score
 * composable. ShopScreen passes all of that, plus its own state and callbacks, to the stateless
 * ShopScreenContent. ShopScreenContent draws the app bar and snackbar host, then picks a body from
 * UiState; a loaded shop is shown by ShopContentList only once the score state allows it. One-shot
 * view model events are collected by CollectUiEvents, which shares the same remembered snackbar
 * host state with the Scaffold so that its messages appear in the visible host.
 */
package com.norravia.listing.shops.ui

import android.app.Activity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.common.util.IntentOpenHelper
import com.norravia.design.components.appbar.OlxScrollableAppBar
import com.norravia.design.components.button.IconButtonType
import com.norravia.design.components.button.OlxIconButton
import com.norravia.design.components.icons.OlxIcons
import com.norravia.design.components.icons.action.HeartFilled
import com.norravia.design.components.icons.action.HeartOutline
import com.norravia.design.components.icons.action.Share
import com.norravia.design.components.icons.navigation.Back
import com.norravia.design.components.snackbar.OlxSnackbarHost
import com.norravia.design.components.snackbar.OlxSnackbarHostState
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.design.utils.findActivityOrNull
import com.norravia.listing.actions.ListingActions
import com.norravia.listing.shops.models.ShopProfileModel
import com.norravia.listing.shops.ui.ShopViewModel.UiEvent
import com.norravia.listing.shops.ui.ShopViewModel.UiState
import com.norravia.listing.shops.ui.badges.BadgesContent
import com.norravia.listing.shops.ui.badges.ShopBadgesViewModel
import com.norravia.listing.shops.ui.rating.RatingContent
import com.norravia.listing.shops.ui.rating.ShopRatingViewModel
import com.norravia.listing.shops.ui.score.ShopScoreContentWrapper
import com.norravia.listing.shops.ui.score.ShopScoreViewModel
import com.norravia.listing.shops.ui.tabs.ShopTabItem
import com.norravia.listing.shops.ui.tabs.ShopTabsViewModel
import com.norravia.listing.shops.ui.tabs.adlist.components.CallButton
import com.norravia.listing.shops.ui.tabs.tabsSectionItems as shopTabsSectionItems
import com.norravia.sellerreputation.score.ScoreState
import com.norravia.ui.common.PreviewLightDarkSystemUI
import com.norravia.ui.R as ObserveR
import java.net.UnknownHostException

/**
 * Every content slot has a default built from the injected view models, so a caller can swap out
 * the tab section, badges or rating without supplying those models. The lambda passed as
 * scoreRefresh scrolls the tabs view model to the Ratings tab. The whole body is the trailing
 * lambda of ShopScoreContentWrapper, which hands back scoreState, scoreRefresh and scoreContent.
 */
@Composable
fun ShopScreen(
    viewModel: ShopViewModel = hiltViewModel(),
    badgesViewModel: ShopBadgesViewModel = hiltViewModel(),
    ratingViewModel: ShopRatingViewModel = hiltViewModel(),
    tabsViewModel: ShopTabsViewModel = hiltViewModel(),
    scoreViewModel: ShopScoreViewModel = hiltViewModel(),
    tabsSectionItems: LazyListScope.(
        screenHeight: Dp,
        model: ShopProfileModel,
        listState: LazyListState
    ) -> Unit = { screenHeight, model, listState ->
        shopTabsSectionItems(
            tabsViewModel,
            listState,
            screenHeight,
            model,
            viewModel::showObservedMessage,
            viewModel::onTabSet
        )
    },
    onCallButtonClick: (List<String>) -> Unit = {},
    badgesContent: @Composable () -> Unit = { BadgesContent(badgesViewModel) },
    ratingContent: @Composable () -> Unit = { RatingContent(ratingViewModel) },
) = ShopScoreContentWrapper(
    modifier = Modifier.padding(
        start = 16.dp,
        end = 16.dp,
        bottom = 2.dp
    ),
    scoreRefresh = { tabsViewModel.scrollToTab(ShopTabItem.Ratings) },
    model = scoreViewModel
) { scoreState, scoreRefresh, scoreContent ->
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // Remembered so one instance survives recomposition and is shared by the Scaffold's host and
    // CollectUiEvents; a new instance per recomposition would send event snackbars to a host that
    // is no longer displayed.
    val snackbarHostState = remember { OlxSnackbarHostState() }
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // isShopObserved() is called only on first composition; the `by` delegate means its result is
    // read as a State, so later changes still recompose the heart icon.
    val isShopObserved by remember { viewModel.isShopObserved() }
    val isCallButtonVisible by viewModel.isCallButtonVisibleStateFlow.collectAsStateWithLifecycle()

    // The refresh lambda reloads shop, badges, rating and score together, so retrying from the
    // error body restarts every section rather than only the shop data.
    ShopScreenContent(
        state = uiState,
        isObserved = isShopObserved,
        onNavigateUpClick = { dispatcher?.onBackPressed() },
        onObserveClick = viewModel::onObserveClick,
        onShareClick = viewModel::onShareClick,
        refresh = {
            viewModel.refresh()
            badgesViewModel.refresh()
            ratingViewModel.refresh()
            scoreRefresh()
        },
        snackbarHostState = snackbarHostState,
        tabsSectionItems = tabsSectionItems,
        onCallButtonClick = onCallButtonClick,
        isCallButtonVisible = isCallButtonVisible,
        badgesContent = badgesContent,
        ratingContent = ratingContent,
        scoreContent = scoreContent,
        scoreState = scoreState
    )

    // Sits in the same wrapper scope as the content, so events are collected for as long as the
    // screen is composed.
    CollectUiEvents(viewModel, snackbarHostState)
}

/**
 * Stateless: every parameter except state has a default, which lets previews pass only a UiState.
 * With the default null scoreState, a Loaded state goes straight to the list.
 */
@Composable
fun ShopScreenContent(
    state: UiState,
    isObserved: Boolean = true,
    onNavigateUpClick: () -> Unit = {},
    onObserveClick: () -> Unit = {},
    onShareClick: () -> Unit = {},
    refresh: () -> Unit = {},
    snackbarHostState: OlxSnackbarHostState = remember { OlxSnackbarHostState() },
    tabsSectionItems: LazyListScope.(
        screenHeight: Dp,
        model: ShopProfileModel,
        listState: LazyListState
    ) -> Unit = { _, _, _ -> },
    onCallButtonClick: (List<String>) -> Unit = {},
    isCallButtonVisible: Boolean = false,
    badgesContent: @Composable () -> Unit = {},
    ratingContent: @Composable () -> Unit = {},
    scoreContent: @Composable () -> Unit = {},
    scoreState: ScoreState? = null,
) {
    OlxTheme {
        // Created above the state switch and shared by rememberShowTitle in the top bar and the
        // LazyColumn, so the title's visibility follows the list's scroll position.
        val listState = rememberLazyListState()
        Scaffold(
            topBar = {
                val showTitle = rememberShowTitle(listState)
                val title = rememberTitle(state)
                OlxScrollableAppBar(
                    title = {
                        AnimatedVisibility(
                            visible = showTitle,
                            label = "shop_name_visibility",
                            enter = fadeIn(
                                animationSpec = remember {
                                    // Fade-in waits 150 ms and then runs for 300 ms, so the title
                                    // is fully visible 450 ms after it is triggered.
                                    tween(
                                        durationMillis = 300,
                                        delayMillis = 150,
                                        easing = LinearOutSlowInEasing
                                    )
                                }
                            ),
                            exit = fadeOut(
                                animationSpec = remember {
                                    // The only keyframe pins alpha to 1 at time 0, so fading to
                                    // the exit target takes 150 ms with no delay, half the length
                                    // of the fade-in.
                                    keyframes {
                                        durationMillis = 150
                                        delayMillis = 0
                                        1f at 0
                                    }
                                }
                            )
                        ) {
                            // Kept to one line with an ellipsis so a long shop name cannot grow
                            // the app bar.
                            Text(
                                title,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    },
                    navigationIcon = {
                        OlxIconButton(
                            type = IconButtonType.BoxedTransparent(
                                icon = rememberVectorPainter(OlxIcons.Navigation.Back)
                            ),
                            onClick = onNavigateUpClick
                        )
                    },
                    actions = {
                        OlxIconButton(
                            modifier = Modifier.testTag("shop_button_observed"),
                            type = IconButtonType.BoxedTransparent(
                                if (isObserved) {
                                    // A filled heart marks an observed shop and an outline marks
                                    // an unobserved one; the same pair is used for the observe
                                    // snackbar icons.
                                    rememberVectorPainter(OlxIcons.Action.HeartFilled)
                                } else {
                                    rememberVectorPainter(OlxIcons.Action.HeartOutline)
                                }
                            ),
                            onClick = onObserveClick,
                        )
                        OlxIconButton(
                            modifier = Modifier.testTag("shop_button_share"),
                            type = IconButtonType.BoxedTransparent(
                                rememberVectorPainter(OlxIcons.Action.Share)
                            ),
                            onClick = onShareClick,
                        )
                    },
                    showElevation = showTitle,
                    scrollAnimationSpec = spring(stiffness = Spring.StiffnessLow),
                )
            },
            snackbarHost = {
                OlxSnackbarHost(
                    snackbarHostState,
                    modifier = Modifier
                        .padding(
                            horizontal = 16.dp,
                        ),
                )
            },
        ) { innerPadding ->
            when (state) {
                is UiState.Loaded -> {
                    // The list is shown only once the score section has settled
                    if (scoreState.isLoadedOrNull()) {
                        // The no-argument click callback captures state.model.phones, so the call
                        // action receives the phone list of the model that was loaded when the
                        // list was built.
                        ShopContentList(
                            innerPadding = innerPadding,
                            listState = listState,
                            model = state.model,
                            tabsSectionItems = tabsSectionItems,
                            onCallButtonClick = { onCallButtonClick(state.model.phones) },
                            isCallButtonVisible = isCallButtonVisible,
                            badgesContent = badgesContent,
                            scoreContent = scoreContent,
                            ratingContent = ratingContent,
                        )
                    } else {
                        // While the score section is still resolving, a loaded shop is hidden
                        // behind the same loading body used for UiState.Loading.
                        ShopScreenLoading(innerPadding)
                    }
                }

                is UiState.Error -> ShopScreenError(innerPadding, refresh, state.throwable)
                is UiState.Loading -> ShopScreenLoading(innerPadding)
            }
        }
    }
}

/**
 * The heart painters are remembered here because handleObservedEvent is a suspend function, not a
 * composable, and so cannot create painters itself.
 */
@Composable
private fun CollectUiEvents(
    viewModel: ShopViewModel,
    snackbarHostState: OlxSnackbarHostState,
) {
    // When no Activity is found, share and observed events are dropped, because both handlers run
    // only through activity?.
    val activity = findActivityOrNull()
    val heartOutline = rememberVectorPainter(OlxIcons.Action.HeartOutline)
    val heartFilled = rememberVectorPainter(OlxIcons.Action.HeartFilled)
    // Events are collected through LifecycleFlowCollector; any UiEvent type that is not matched
    // falls into the empty else branch.
    LifecycleFlowCollector(viewModel.uiEvents) { event ->
        when (event) {
            is UiEvent.Share -> {
                // Opens a share chooser that uses the shop name from the event as its title and
                // the event URL as the shared link.
                activity?.startActivity(
                    IntentOpenHelper.generateShareTextWithChooser(
                        activity = activity,
                        title = event.name,
                        link = event.url
                    )
                )
            }

            is UiEvent.ShowObservedMessage -> {
                activity?.run {
                    handleObservedEvent(
                        event = event.observedEvent,
                        snackbarHostState = snackbarHostState,
                        activity = this,
                        heartOutline = heartOutline,
                        heartFilled = heartFilled
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * BoxWithConstraints measures the space left after the Scaffold padding, and its maxHeight is
 * passed to tabsSectionItems as screenHeight.
 */
@Composable
internal fun ShopContentList(
    innerPadding: PaddingValues,
    listState: LazyListState,
    model: ShopProfileModel,
    tabsSectionItems: LazyListScope.(
        screenHeight: Dp,
        model: ShopProfileModel,
        listState: LazyListState
    ) -> Unit,
    onCallButtonClick: () -> Unit = {},
    isCallButtonVisible: Boolean = false,
    badgesContent: @Composable () -> Unit = {},
    ratingContent: @Composable () -> Unit = {},
    scoreContent: @Composable () -> Unit = {},
) {
    BoxWithConstraints(
        modifier = Modifier.padding(innerPadding)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) lets the list take whatever height is left in the Column, which keeps
            // CallButton fixed below it instead of scrolling with the items.
            LazyColumn(
                modifier = Modifier
                    .testTag("shop_screen_mainList")
                    .background(tokens.global.backgroundGlobalPrimary)
                    .weight(1f),
                state = listState
            ) {
                // The badges, rating and score items are added without keys, so the SHOP_NAME_KEY
                // that rememberShowTitle looks for can only come from items added by
                // tabsSectionItems.
                item { badgesContent() }
                item { ratingContent() }
                item { scoreContent() }
                tabsSectionItems(
                    this@BoxWithConstraints.maxHeight,
                    model,
                    listState
                )
            }

            // Placed outside the LazyColumn, so the button never scrolls out of view; whether it
            // shows depends on isCallButtonVisible.
            CallButton(
                isCallButtonVisible = isCallButtonVisible,
                onCallButtonClick = onCallButtonClick
            )
        }
    }
}

@PreviewLightDarkSystemUI
@Composable
fun ShopScreenContentPreview() {
    // Uses the preview model with every slot empty and a no-op tab section, so only the app bar
    // and an empty list frame are drawn.
    ShopScreenContent(
        state = UiState.Loaded(ShopProfileModel.preview)
    )
}

@Preview
@Composable
fun ShopScreenContentPreview_Loading() {
    ShopScreenContent(
        state = UiState.Loading
    )
}

@Preview
@Composable
fun ShopScreenContentPreview_GenericError() {
    ShopScreenContent(
        state = UiState.Error()
    )
}

@Preview
@Composable
fun ShopScreenContentPreview_NoConnectionError() {
    // Passes an UnknownHostException into the error state, unlike the generic preview, which
    // constructs Error() with no argument.
    ShopScreenContent(
        state = UiState.Error(UnknownHostException())
    )
}

@Preview
@Composable
fun ShopScreenContentPreview_NoBanner() {
    // Each of these previews copies the preview model with banner, logo or both set to null.
    ShopScreenContent(
        state = UiState.Loaded(ShopProfileModel.preview.copy(banner = null))
    )
}

@Preview
@Composable
fun ShopScreenContentPreview_NoLogo() {
    ShopScreenContent(
        state = UiState.Loaded(ShopProfileModel.preview.copy(logo = null))
    )
}

@Preview
@Composable
fun ShopScreenContentPreview_NoBannerAndLogo() {
    ShopScreenContent(
        state = UiState.Loaded(
            ShopProfileModel.preview.copy(
                banner = null, logo = null
            )
        )
    )
}

/**
 * Suspends while showSnackbar runs, so the collector handles the next event only after the current
 * snackbar call returns.
 */
private suspend fun handleObservedEvent(
    event: ObservedEvent,
    snackbarHostState: OlxSnackbarHostState,
    activity: Activity,
    heartOutline: VectorPainter,
    heartFilled: VectorPainter
) {
    when (event) {
        is ObservedEvent.Success -> {
            // The message and the icon both follow isObserved: true gives the added string with a
            // filled heart, false gives the removed string with an outline heart.
            snackbarHostState.showSnackbar(
                message = activity.getString(
                    if (event.isObserved) {
                        ObserveR.string.added_to_observed
                    } else {
                        ObserveR.string.removed_from_observed
                    }
                ),
                icon = if (event.isObserved) heartFilled else heartOutline
            )
        }

        is ObservedEvent.Error.Generic -> {
            // When the limit has been reached, the saved-searches limit screen opens and the early
            // return skips the generic error snackbar.
            if (event.isLimitReached) {
                activity.startActivity(ListingActions.savedSearchesLimitOpen(activity))
                return
            }

            snackbarHostState.showSnackbar(
                message = activity.getString(ObserveR.string.error_default)
            )
        }

        ObservedEvent.Error.LoginWall -> {
            // A login wall needs no snackbar; it only launches the favourites login activity.
            activity.startActivity(ListingActions.favoritesLogin(activity))
        }
    }
}

@Composable
private fun rememberTitle(state: UiState): String {
    // Keyed on state, so each new UiState recomputes the title: a Loaded state yields its
    // shopName, and any other state gives an empty title.
    return remember(state) {
        derivedStateOf {
            when (state) {
                is UiState.Loaded -> state.model.shopName
                else -> ""
            }
        }
    }.value
}

// The title is shown once the shop name item has scrolled out of view
@Composable
private fun rememberShowTitle(listState: LazyListState): Boolean {
    // derivedStateOf reads layoutInfo, so the returned Boolean changes only when the result flips
    // rather than on every scroll frame, which limits top-bar recomposition.
    return remember {
        derivedStateOf {
            val visibleItems = listState.layoutInfo.visibleItemsInfo
            // Before the first layout no items are visible, so the title stays hidden instead of
            // flashing in at startup.
            if (visibleItems.isEmpty()) {
                false
            } else {
                // For example, if visible items 0 to 4 include the shop name item this gives
                // false; once scrolling pushes it off the top, it gives true.
                visibleItems.none { it.key == "SHOP_NAME_KEY" }
            }
        }
    }.value
}

/**
 * Returns true for null, which means no score state was supplied, as in the previews, and for
 * Content or Error; any other ScoreState returns false and keeps the loading body on screen.
 */
private fun ScoreState?.isLoadedOrNull(): Boolean =
    this == null || this is ScoreState.Content || this is ScoreState.Error
