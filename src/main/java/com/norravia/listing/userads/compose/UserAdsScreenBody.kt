/*
 * Renders the body of the user-ads screen from constructor-supplied state, flows and callbacks,
 * picking one of several outcomes each time invoke composes. A loading profile or score shows a
 * loading screen. A profile error is checked before a score error, and each gets a full-screen
 * error with its own retry action. A loaded profile builds header, ads-list and optional ratings
 * slots and passes them to Content, which shares scrollState between them. Snackbar messages from
 * the view model are collected only in that loaded branch.
 */
package com.norravia.listing.userads.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems

import com.norravia.common.data.openapi.Ad
import com.norravia.design.core.compose.LocalOlxColors
import com.norravia.listing.userads.UserAdsViewModel
import com.norravia.listing.userads.UserAdsViewModel.UserProfileState
import com.norravia.listing.userads.response.hasFacebook
import com.norravia.sellerreputation.RatingComposablesFactory
import com.norravia.sellerreputation.score.ScoreState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * scoreState is a plain value, not a State, so the branch it selects changes only when a new
 * instance is created with a different score state.
 */
internal class UserAdsScreenBody(
    private val viewModel: UserAdsViewModel,
    private val scoreState: ScoreState,
    private val scrollState: ScrollState,
    private val initialTab: UserAdsTab,
    private val userUUID: String?,
    private val scrollToPageEvent: MutableSharedFlow<UserAdsTab>,
    private val onTabChanged: (UserAdsTab) -> Unit,
    private val scaffoldState: ScaffoldState,
    private val profileState: State<UserAdsViewModel.UserProfileState>,
    private val scoreRefresh: () -> Unit,
    private val ratingContent: @Composable () -> Unit,
    private val badgesContent: @Composable () -> Unit,
    private val scoreContent: @Composable () -> Unit,
    private val headerHeightPx: MutableFloatState,
    private val listState: LazyStaggeredGridState,
    private val onAdClick: (Ad) -> Unit,
    private val scrollToAdEvent: Flow<String>,
    private val ratingComposablesFactory: RatingComposablesFactory,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The LaunchedEffect is keyed on the current item snapshot, so userAdsEffect is cancelled
        // and restarted whenever the paged items change.
        val userAds = viewModel.userAds.collectAsLazyPagingItems()
        LaunchedEffect(userAds.itemSnapshotList) { userAdsEffect(viewModel, userAds) }

        // Despite its name, this holds the whole profile state and not just errors. If the profile
        // is in none of the checked states and the score is not loading or failed, nothing is
        // drawn.
        val error = profileState.value
        // Loading takes priority over any error. For example, a profile Error while the score is
        // still Loading shows the loading screen and not the error.
        if (error is UserProfileState.Loading || scoreState is ScoreState.Loading) {
            LoadingScreen(modifier = Modifier.padding(paddingValues))
        } else if (error is UserProfileState.Error) {
            FullScreenError(
                padding = paddingValues,
                error = error.error,
                action = profileRetryAction(viewModel, scoreRefresh),
            )
        } else if (scoreState is ScoreState.Error) {
            FullScreenError(
                padding = paddingValues,
                error = scoreState.throwable,
                action = scoreRetryAction(viewModel, scoreRefresh),
            )
        } else if (error is UserProfileState.Loaded) {
            // The header reports its laid-out height into headerHeightPx through a remembered
            // listener, so one listener instance is kept across recompositions. isOtherUserStore
            // is likewise computed once. Header actions are hidden whenever the loaded state
            // carries a non-empty searchId.
            val headerContent = @Composable {
                val profileData = error.userProfile
                UserAdsListHeader(
                    modifier =
                        Modifier
                            .background(LocalOlxColors.current.grey._01_white)
                            .onGloballyPositioned(remember { headerHeightListener(headerHeightPx) }),
                    userPhoto = profileData.userPhoto,
                    userName = profileData.name.orEmpty(),
                    createdTime = profileData.created,
                    lastActivity = profileData.lastSeen,
                    isUserOnline = profileData.isOnline ?: false,
                    isFacebookConnected = profileData.hasFacebook,
                    isOtherUserStore = remember { !viewModel.isOwnAds },
                    onActionClick = headerActionHandler(viewModel),
                    hideActions = !error.searchId.isNullOrEmpty(),
                    rating = viewModel.rating.collectAsStateWithLifecycle().value,
                    ratingContent = ratingContent,
                    badges = viewModel.badges.collectAsStateWithLifecycle().value,
                    badgesContent = badgesContent,
                    scoreContent = scoreContent,
                )
            }
            // isListAtTop is read through derivedStateOf, so this slot recomposes only when
            // scrollState.value crosses zero, not on every scrolled pixel.
            val postsContent = @Composable {
                UserAdsList(
                    modifier = Modifier.padding(paddingValues),
                    state = listState,
                    totalAds = error.totalAds,
                    adsList = userAds,
                    adIdsToReserve = viewModel.observedAdIds.collectAsStateWithLifecycle().value,
                    isScheduledAt = viewModel.usePushupTime,
                    onAdClick = onAdClick,
                    onReserveClick = { reservedAd -> viewModel.toggleFavoriteAd(reservedAd) },
                    scrollToAdEvent = scrollToAdEvent,
                    hidePriceDiscount = viewModel.hidePriceDiscount,
                    btrResults = viewModel.btrLoader.results.collectAsState().value,
                    isListAtTop = remember { derivedStateOf { scrollState.value == 0 } }.value,
                )
            }
            // The ratings tab exists only when the user id is known.
            val ratingsContent =
                userUUID?.let {
                    // run puts the factory in receiver scope so GetSellerReceivedRatings resolves
                    // against it. return@let makes the composable lambda the value of let, and a
                    // null userUUID leaves ratingsContent null.
                    ratingComposablesFactory.run {
                        return@let @Composable { GetSellerReceivedRatings(userUUID = it) }
                    }
                }
            // Each slot is passed as a composable lambda rather than invoked here, so Content
            // decides where and whether each one is shown.
            Content(
                scrollState = scrollState,
                initialTab = initialTab,
                headerContent = headerContent,
                postsContent = postsContent,
                ratingContent = ratingsContent,
                scrollToPageEvent = scrollToPageEvent,
                onTabChanged = onTabChanged,
            )
            // Snackbar messages are collected only while the loaded branch is composed. During
            // loading or error screens, no messages are collected here.
            CollectSnackbarMessages(scaffoldState.snackbarHostState, viewModel.userActions)
        }
    }
}
