/*
 * Builds a seller profile screen in Compose. A scrollable header holds the profile, badges and
 * score, and sits above a tabbed pager of ads and optional ratings, inside a Scaffold whose top
 * bar title fades in once the header has scrolled away. UserAdsScreen reads the profile state from
 * the view model and picks a loading, error or content layout, and ScoreWidget wraps all of it so
 * that score state and score refresh reach both the header and the error retry. Content shares one
 * ScrollState between the outer column and a nested scroll connection on the pager, so the header
 * is consumed before the page lists scroll. Tab jumps travel through a shared flow of UserAdsTab
 * values that is emitted on rating clicks and collected to animate the pager, and each page change
 * is reported back through onTabChanged.
 */
package com.norravia.listing.userads.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.norravia.common.data.openapi.Ad
import com.norravia.design.components.OlxProgressIndicator
import com.norravia.design.core.compose.tokens
import com.norravia.design.utils.LifecycleFlowCollector
import com.norravia.listing.observed.isObservedAdLimit
import com.norravia.listing.observed.search.isObservedSearchLimit
import com.norravia.listing.userads.UserAdsViewModel
import com.norravia.listing.userads.response.UserProfile
import com.norravia.sellerreputation.RatingComposablesFactory
import com.norravia.sellerreputation.ratings.usecase.RatingFetchSection
import com.norravia.sellerreputation.score.ScoreState
import com.norravia.ui.R
import com.norravia.ui.view.OlxError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pl.norravia.android.controller.toOlxError

/**
 * Entry composable for the screen; userUUID may be null, in which case no score widget is built
 * and the header gets ScoreState.Init.
 */
@Composable
fun UserAdsScreen(
    modifier: Modifier = Modifier,
    viewModel: UserAdsViewModel = viewModel(),
    userUUID: String?,
    userID: String,
    initialTab: UserAdsTab,
    ratingComposablesFactory: RatingComposablesFactory,
    ratingContent: (@Composable () -> Unit)? = null,
    badgesContent: (@Composable () -> Unit)? = null,
    scrollToAdEvent: Flow<String>? = null,
    onBackClick: () -> Unit = {},
    onShareClick: (UserProfile) -> Unit = {},
    onAdClick: (Ad) -> Unit = {},
    onTabChanged: (UserAdsTab) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The flow has no replay or buffer, so an emission made while nothing collects it (Content
    // only collects once the profile is Loaded) is dropped rather than queued.
    val scrollToPageEvent = remember {
        MutableSharedFlow<UserAdsTab>()
    }

    val userProfileState by viewModel.userProfileState.collectAsStateWithLifecycle()
    // Null while loading or in error, so the top bar title is empty and the share button does
    // nothing until a profile has loaded.
    val userProfileStateLoaded = userProfileState as? UserAdsViewModel.UserProfileState.Loaded

    val adsListLazyGridState = rememberLazyStaggeredGridState()
    val scaffoldState = rememberScaffoldState()

    val headerScrollState = rememberScrollState()

    // Height of the header; stays at max until measured so the top bar starts expanded
    var navigationHeightPx by remember {
        // Float.MAX_VALUE makes the collapsed comparison false for any real scroll offset, so the
        // title stays hidden until onGloballyPositioned supplies the measured header height.
        mutableFloatStateOf(Float.MAX_VALUE)
    }

    // The rating click emits RATINGS inside a launched coroutine because emit on a
    // MutableSharedFlow is a suspending call.
    ScoreWidget(
        userUUID = userUUID,
        userID = userID,
        ratingComposablesFactory = ratingComposablesFactory,
        onRatingClick = {
            coroutineScope.launch {
                scrollToPageEvent.emit(UserAdsTab.RATINGS)
            }
        }
    ) { scoreState, scoreRefresh, scoreContent ->

        fun refresh() {
            // Reloads the profile and the score together; only the full-screen error retry calls
            // this.
            viewModel.initializeProfile()
            scoreRefresh()
        }

        // collapsed is recomputed on every recomposition from the header scroll offset, e.g. with
        // a measured header of 480px a scroll value of 480 gives true and the title fades in,
        // while 479 keeps it hidden.
        Scaffold(
            modifier = modifier,
            scaffoldState = scaffoldState,
            topBar = {
                UserTopBar(
                    title = userProfileStateLoaded?.userProfile?.name.orEmpty(),
                    collapsed = headerScrollState.value >= navigationHeightPx,
                    onBackClick = onBackClick,
                    onShareClick = {
                        userProfileStateLoaded?.let { onShareClick(it.userProfile) }
                    }
                )
            },
            backgroundColor = tokens.global.backgroundGlobalSecondary
        ) { paddingValues ->
            CollectSnackbarMessages(scaffoldState.snackbarHostState, viewModel.userActions)

            // The delegated state is copied into a local val so the when branches can smart cast
            // it, which Kotlin does not allow on a delegated property.
            when (val profileState = userProfileState) {
                is UserAdsViewModel.UserProfileState.Loaded -> Content(
                    scrollState = headerScrollState,
                    initialTab = initialTab,
                    headerContent = {
                        Column(
                            modifier = Modifier.onGloballyPositioned { coordinates ->
                                navigationHeightPx = coordinates.size.height.toFloat()
                            }
                        ) {
                            // The measured height of the enclosing Column covers this header, the
                            // badges and the score content, so anything added here also delays the
                            // point at which the top bar title appears.
                            UserProfileHeader(
                                userProfile = profileState.userProfile,
                                scoreState = scoreState
                            )
                            // Null badge content simply renders nothing.
                            badgesContent?.invoke()
                            scoreContent()
                        }
                    },
                    adsPageContent = {
                        UserAdsList(
                            listState = adsListLazyGridState,
                            totalAds = viewModel.totalAds.collectAsStateWithLifecycle().value,
                            ads = viewModel.userAds.collectAsLazyPagingItems(),
                            usePushupTime = viewModel.usePushupTime,
                            scrollToAdEvent = scrollToAdEvent,
                            onAdClick = onAdClick,
                            hidePriceDiscount = viewModel.hidePriceDiscount,
                            btrResults = viewModel.btrLoader.results.collectAsStateWithLifecycle().value,
                        )
                    },
                    ratingsPageContent = ratingContent,
                    scrollToPageEvent = scrollToPageEvent,
                    onTabChanged = onTabChanged
                )

                is UserAdsViewModel.UserProfileState.Error -> FullScreenError(
                    paddingValues = paddingValues,
                    throwable = profileState.throwable,
                    onRefresh = { refresh() }
                )

                else -> LoadingScreen(Modifier.padding(paddingValues))
            }
        }
    }

}

/**
 * Gives widgetContent a score state, a refresh callback and a score composable, so the screen body
 * is written once whether or not scoring is available.
 */
@Composable
private fun ScoreWidget(
    userUUID: String?,
    userID: String,
    ratingComposablesFactory: RatingComposablesFactory?,
    onRatingClick: () -> Unit,
    widgetContent: @Composable (ScoreState, () -> Unit, @Composable () -> Unit) -> Unit
) {
    // The fallback also runs when the factory is null, because the safe call then yields null and
    // the elvis branch supplies ScoreState.Init with a no-op refresh and empty content.
    userUUID?.let { uuid ->
        ratingComposablesFactory?.GetScoreWidget(
            uuid,
            userID,
            RatingFetchSection.SellerProfile,
            onRatingClick,
            widgetContent
        )
    } ?: widgetContent(ScoreState.Init, {}, {})
}

/**
 * Turns ShowError actions from the view model into snackbar messages; all other action types are
 * ignored here.
 */
@Composable
private fun CollectSnackbarMessages(
    snackbarHostState: SnackbarHostState,
    userActions: Flow<UserAdsViewModel.UserActions>,
) {
    val context = LocalContext.current
    // Keyed on Unit, so collection starts once when this enters composition and keeps using the
    // first userActions flow and host state it captured.
    LaunchedEffect(Unit) {
        // Limit errors of observed ads and searches are not shown as a snackbar
        fun shouldShowError(e: Throwable) = !e.isObservedAdLimit() && !e.isObservedSearchLimit()

        // collectLatest cancels a showSnackbar that is still suspended when any newer action
        // arrives, which dismisses the visible snackbar even if the new action shows nothing.
        userActions.collectLatest { action ->
            if (action is UserAdsViewModel.UserActions.ShowError && shouldShowError(action.throwable)) {
                snackbarHostState.showSnackbar(context.getString(action.messageResId))
            }
        }
    }
}

/**
 * Lays out the header over a fixed-height tab row and pager, all inside one vertical scroll driven
 * by the shared ScrollState.
 */
@Composable
private fun Content(
    scrollState: ScrollState,
    initialTab: UserAdsTab,
    headerContent: @Composable () -> Unit,
    adsPageContent: @Composable () -> Unit,
    ratingsPageContent: (@Composable () -> Unit)?,
    scrollToPageEvent: MutableSharedFlow<UserAdsTab>,
    onTabChanged: (UserAdsTab) -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The ratings tab is only shown when there is ratings content
    val tabLabels = remember {
        // Remembered without keys, so the labels are fixed at first composition; e.g. a null
        // ratingsPageContent yields one label, which hides the tab row and leaves the pager a
        // single page.
        listOfNotNull(
            context.getString(R.string.shop_listing_all_items),
            context.getString(R.string.rm_seller_received_ratings_tab).takeIf { ratingsPageContent != null }
        )
    }

    BoxWithConstraints {
        // The pager column is given the full viewport height, so the maximum vertical scroll
        // equals the header height, and a fully scrolled header leaves the tabs and pager filling
        // the screen.
        val height = this.maxHeight

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            headerContent()

            Column(
                modifier = Modifier.height(height)
            ) {
                // initialPage falls back to 0 when the requested tab's position is past the label
                // count, e.g. a ratings tab at position 1 with only one label opens page 0.
                val pagerState = rememberPagerState(
                    initialPage = initialTab.position.takeIf { it < tabLabels.size } ?: 0,
                    pageCount = { tabLabels.size }
                )
                // snapshotFlow emits the current page at start and after each change, and the
                // position indexes UserAdsTab.entries, so the page order must match the enum
                // order.
                LaunchedEffect(pagerState) {
                    snapshotFlow { pagerState.currentPage }.collect { position ->
                        onTabChanged(UserAdsTab.entries[position])
                    }
                }
                // Requests from the rating click arrive here and animate the pager to the tab's
                // position.
                LifecycleFlowCollector(scrollToPageEvent) { userAdsTab ->
                    coroutineScope.launch { pagerState.animateScrollToPage(userAdsTab.position) }
                }

                // With a single label no tab row is drawn, and the pager is the only thing below
                // the header.
                if (tabLabels.size > 1) {
                    TabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier.fillMaxWidth(),
                        backgroundColor = tokens.global.backgroundGlobalPrimary,
                    ) {
                        for (index in tabLabels.indices) {
                            val title = tabLabels[index]
                            // Selection follows pagerState.currentPage, so swipes and clicks keep
                            // the tab indicator in sync without separate state.
                            Tab(
                                text = {
                                    Text(
                                        text = title,
                                    )
                                },
                                selected = pagerState.currentPage == index,
                                onClick = {
                                    coroutineScope.launch { pagerState.animateScrollToPage(index) }
                                }
                            )
                        }
                    }
                }

                // The nested scroll connection is remembered once per composition of this pager
                // and captures scrollState, so all page content shares the same header scrolling.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxHeight()
                        .nestedScroll(
                            remember {
                                // Lets the header scroll away before the page content scrolls
                                object : NestedScrollConnection {
                                    /**
                                     * Runs before the page content scrolls. An upward drag
                                     * (negative y) is fed to the header first, e.g. available.y =
                                     * -40 with 30px of header left makes dispatchRawDelta(40)
                                     * consume 30, and this returns Offset(0, -30) so the list gets
                                     * the remaining -10.
                                     */
                                    override fun onPreScroll(
                                        available: Offset,
                                        source: NestedScrollSource
                                    ): Offset {
                                        // Downward drags are left entirely to the page content in
                                        // the pre-scroll phase, so the list scrolls back to its
                                        // top before the header reappears.
                                        if (available.y >= 0f) return Offset.Zero
                                        val consumedY = scrollState.dispatchRawDelta(-available.y)
                                        return Offset(0f, -consumedY)
                                    }

                                    /**
                                     * Runs after the page content has scrolled and receives what
                                     * it could not use.
                                     */
                                    override fun onPostScroll(
                                        consumed: Offset,
                                        available: Offset,
                                        source: NestedScrollSource
                                    ): Offset {
                                        // Only leftover downward movement is handled, e.g.
                                        // available.y = 25 once the list is at its top scrolls the
                                        // header back by 25px, clamped at the header's start.
                                        if (available.y <= 0f) return Offset.Zero
                                        val consumedY = scrollState.dispatchRawDelta(-available.y)
                                        return Offset(0f, -consumedY)
                                    }
                                }
                            }
                        )
                ) { position ->
                    when (position) {
                        // Page 0 is the ads list; any other page shows the ratings content, or
                        // nothing when none was supplied.
                        0 -> adsPageContent()
                        else -> ratingsPageContent?.invoke()
                    }
                }
            }
        }
    }
}

/**
 * Centers a progress indicator in all the space the modifier allows; the screen passes the
 * Scaffold padding so the indicator sits below the top bar.
 */
@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        OlxProgressIndicator()
    }
}

/**
 * Maps the throwable to an error view whose retry action is onRefresh, padded to clear the top
 * bar.
 */
@Composable
private fun FullScreenError(
    paddingValues: PaddingValues,
    throwable: Throwable,
    onRefresh: () -> Unit
) {
    OlxError(
        modifier = Modifier
            .padding(paddingValues),
        error = throwable.toOlxError(onRefresh)
    )
}

/**
 * Back and share buttons are always present; only the title depends on collapsed, fading in and
 * out as the header scrolls past its measured height.
 */
@Composable
private fun UserTopBar(
    modifier: Modifier = Modifier,
    title: String = "",
    collapsed: Boolean = false,
    onBackClick: () -> Unit = {},
    onShareClick: () -> Unit = {}
) {

    TopAppBar(
        modifier = modifier,
        title = {
            AnimatedVisibility(
                visible = collapsed,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                Text(text = title)
            }
        },
        navigationIcon = {
            IconButton(
                onClick = onBackClick
            ) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = null
                )
            }
        },
        actions = {
            IconButton(onClick = onShareClick) {
                Icon(
                    imageVector = Icons.Default.Share,
                    contentDescription = null
                )
            }
        },
        backgroundColor = tokens.global.backgroundGlobalPrimary,
        contentColor = tokens.global.backgroundBrandPrimary,
        elevation = 0.dp
    )
}
