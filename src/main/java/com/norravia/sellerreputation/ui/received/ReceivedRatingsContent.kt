/*
 * Renders the received-ratings screen as one lazy list fed by two view models:
 * DetailedScoreViewModel supplies the score summary, and ReceivedRatingsViewModel supplies paged
 * ratings. The score state gates everything. Loading and Error fill the list with a single
 * full-screen item, and only Content lets the paging load state choose between progress, error or
 * the rating rows. Pull-to-refresh reloads both sources together. Each rating row shows stars, an
 * optional copyable UUID, the ad title, buyer, date, a deleted label, and tags held to two per
 * line until the condensed chip expands them.
 */
package com.norravia.sellerreputation.ui.received

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import com.norravia.common.paging.compose.isAppending
import com.norravia.common.paging.compose.isAppendingError
import com.norravia.common.paging.compose.isEmpty
import com.norravia.common.paging.compose.isError
import com.norravia.common.paging.compose.isLoaded
import com.norravia.common.paging.compose.isLoading
import com.norravia.common.paging.compose.isRefreshing
import com.norravia.common.paging.compose.isSuccess
import com.norravia.common.paging.compose.refreshError
import com.norravia.common.paging.compose.appendError
import com.norravia.design.components.noRippleClickable
import com.norravia.design.components.OlxRatingBar
import com.norravia.design.components.chip.OlxChoiceOutlineChip
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.core.compose.typography.p4
import com.norravia.sellerreputation.data.model.AdDetails
import com.norravia.sellerreputation.data.model.ReceivedRatingModel
import com.norravia.sellerreputation.data.model.TagConfiguration
import com.norravia.sellerreputation.ratings.RatingLevel
import com.norravia.sellerreputation.ui.DeletedLabel
import com.norravia.sellerreputation.ui.LimitedRowFlow
import com.norravia.sellerreputation.ui.ListRatingDivider
import com.norravia.sellerreputation.ui.ScoreOldRatingLevel
import com.norravia.sellerreputation.ui.formatter.RatingUUIDFormatter
import com.norravia.sellerreputation.ui.rate.form.RateSellerDateFormatter
import com.norravia.ui.R
import com.norravia.ui.common.PreviewLightDark
import com.norravia.ui.view.OlxError
import com.norravia.ui.view.OlxPagingErrorItem
import kotlinx.coroutines.delay
import pl.norravia.android.controller.toOlxError

/**
 * Milliseconds the "copied" chip in RatingUUID stays visible before it switches back to the UUID
 * row; delay takes milliseconds, so 3000 is three seconds.
 */
const val COPIED_INFO_DURATION = 3000L

/**
 * Screen entry point. When the view models are not passed in, the default expressions obtain them
 * from Hilt and configure them with the user ids. Default expressions run on every call that omits
 * the argument, so setupUser and setupUserUUID run again on each recomposition.
 * emptyNewRatingContent is shown in place of the ratings whenever the score has no new score.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReceivedRatingsContent(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pullRefreshEnabled: Boolean = false,
    ratingUUIDVisible: Boolean = false,
    feedbackFromBuyersExpanded: Boolean = false,
    userUUID: String? = null,
    userID: String? = null,
    scoreViewModel: DetailedScoreViewModel = hiltViewModel<DetailedScoreViewModel>().also {
        it.setupUser(userUUID = userUUID, userID = userID)
    },
    ratingsViewModel: ReceivedRatingsViewModel =
        hiltViewModel<ReceivedRatingsViewModel>().also {
            it.setupUserUUID(userUUID)
        },
    emptyNewRatingContent: @Composable () -> Unit,
) {
    val tracker = scoreViewModel.tracker
    val context = LocalContext.current
    // The lifecycle-aware score state selects which branch of the list below is emitted.
    val scoreState by scoreViewModel.state.collectAsStateWithLifecycle()
    val receivedRatings = ratingsViewModel.receivedRatings.collectAsLazyPagingItems()
    // Runs on every recomposition with the current paging items, and passes whether the score part
    // has reached Content, so the monitor sees both sources together.
    ratingsViewModel.initialLoadMonitoring.monitor(
        pagingItems = receivedRatings,
        initialContentLoaded = scoreState is DetailedScoreViewModel.State.Content
    )
    ratingsViewModel.screenOnTimeMonitoring.monitor()
    // The indicator's refreshing flag follows only the paging refresh, so a score fetch on its own
    // does not show the spinner. The refresh callback reloads both the score and the ratings.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = receivedRatings.isRefreshing(),
        onRefresh = {
            scoreViewModel.fetchDetails()
            receivedRatings.refresh()
        }
    )
    // The pull gesture is active only when the caller enables it and the paging items report
    // loaded, so it cannot start during the first load.
    Box(
        modifier = modifier.pullRefresh(pullRefreshState, pullRefreshEnabled && receivedRatings.isLoaded()),
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier.testTag("RECEIVED_LIST_VIEW")
                .fillMaxSize()
                .background(tokens.global.backgroundGlobalPrimary),
            contentPadding = contentPadding
        ) {
            // Init emits no items at all, so the list stays blank until the score view model moves
            // on.
            when (val state = scoreState) {
                DetailedScoreViewModel.State.Init -> Unit
                DetailedScoreViewModel.State.Loading -> {
                    fullScreenProgress()
                }

                is DetailedScoreViewModel.State.Error -> {
                    // This retry refetches only the score details; the paging items are not
                    // touched.
                    fullScreenError(throwable = state.throwable) {
                        scoreViewModel.fetchDetails()
                    }
                }

                is DetailedScoreViewModel.State.Content -> {
                    // Progress is checked before error, so a refresh of the ratings replaces the
                    // whole list with the full-screen spinner. If none of the three conditions
                    // hold, the score is shown but nothing is emitted.
                    when {
                        receivedRatings.isLoading() || receivedRatings.isRefreshing() -> {
                            fullScreenProgress()
                        }

                        receivedRatings.isError() -> {
                            // Uses the refresh error, not the append error; append failures are
                            // handled inside content as a footer item.
                            fullScreenError(receivedRatings.refreshError) {
                                receivedRatings.retry()
                            }
                        }

                        // An empty result still goes through content, which renders the score
                        // summary and zero rating rows.
                        receivedRatings.isSuccess() || receivedRatings.isEmpty() -> {
                            content(
                                scoreState = state,
                                items = receivedRatings,
                                ratingUUIDVisible = ratingUUIDVisible,
                                feedbackFromBuyersExpanded = feedbackFromBuyersExpanded,
                                emptyNewRatingContent = emptyNewRatingContent,
                                onMoreInfoClick = { state.onMoreInfoClick(context) },
                                onRatingsHelpClick = {
                                    tracker.trackClickOnRatingsHelp()
                                    context.openRatingsHelp()
                                }
                            )
                        }
                    }
                }
            }
        }
        // Drawn after the list inside the Box, so it sits on top of the list at the top center.
        PullRefreshIndicator(
            refreshing = receivedRatings.isRefreshing(),
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
        )
    }
}

/**
 * Emits the list items in a fixed order: the old-score line if present, then, only when a new
 * score exists, the score summary, the rating rows and any append footers. Without a new score,
 * only the caller's empty content is added, even if ratings were loaded.
 */
private fun LazyListScope.content(
    scoreState: DetailedScoreViewModel.State.Content,
    items: LazyPagingItems<ReceivedRatingModel>,
    ratingUUIDVisible: Boolean,
    feedbackFromBuyersExpanded: Boolean,
    emptyNewRatingContent: @Composable () -> Unit,
    onMoreInfoClick: () -> Unit,
    onRatingsHelpClick: () -> Unit,
) {
    val oldScoreLevel = scoreState.oldScoreLevel
    if (oldScoreLevel != null) {
        item {
            OldRatingItem(oldScoreLevel, onMoreInfoClick = onMoreInfoClick)
        }
    }
    val newScore = scoreState.newScore
    if (newScore != null) {
        item {
            DetailedScoreContent(
                score = newScore.score,
                totalCount = newScore.ratingsCount,
                distribution = newScore.scoreDistribution,
                tags = newScore.tags,
                feedbackFromBuyersExpanded = feedbackFromBuyersExpanded,
                onRatingsHelpClick = onRatingsHelpClick
            )
        }
        // One lazy item per loaded rating. Reading items[index] also reports the access to Paging,
        // which is what triggers loading of the next page as the user scrolls.
        items(
            count = items.itemCount
        ) { index ->
            val model = requireNotNull(items[index])
            ReceivedRatingItem(
                modifier = Modifier.testTag(ReceivedRatingsTestTags.createItemTag(index)),
                ratingUUIDVisible = ratingUUIDVisible,
                model = model
            )
            // No divider after the last rating
            if (index < items.itemCount - 1) {
                // With itemCount 3, indices 0 and 1 draw a divider and index 2 does not.
                ListRatingDivider()
            }
        }
        // Footer spinner while the next page loads; it is added after all rows, so it appears at
        // the list end.
        if (items.isAppending()) {
            item {
                PagingProgressItem()
            }
        }
        // Footer error for a failed next-page load; its retry re-requests the failed load through
        // the paging items.
        if (items.isAppendingError()) {
            item {
                OlxPagingErrorItem(
                    olxError = items.appendError.toOlxError {
                        items.retry()
                    },
                )
            }
        }
    } else {
        empty(emptyNewRatingContent)
    }
}

/**
 * Wraps the caller's composable in a single list item so it can sit inside the LazyColumn.
 */
private fun LazyListScope.empty(
    emptyStateContent: @Composable () -> Unit,
) {
    item {
        emptyStateContent()
    }
}

/**
 * A single error item. fillParentMaxHeight makes it as tall as the list viewport, so the error
 * fills the screen. The supplied onRefresh becomes the error's retry action.
 */
private fun LazyListScope.fullScreenError(
    throwable: Throwable,
    onRefresh: () -> Unit,
) {
    item {
        OlxError(
            modifier = Modifier.fillParentMaxHeight(),
            error = throwable.toOlxError { onRefresh() }
        )
    }
}

/**
 * A single progress item used for both the score load and the first ratings load.
 */
private fun LazyListScope.fullScreenProgress() {
    item { LoadingProgressItem() }
}

/**
 * One row holding the old rating level text and a small info icon that calls onMoreInfoClick.
 */
@Composable
private fun OldRatingItem(
    level: RatingLevel,
    onMoreInfoClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ScoreOldRatingLevel(
            prefixStringResId = R.string.rm_score_user_old_score_level,
            stringResId = level.title
        )
        Spacer(modifier = Modifier.width(3.dp))
        Icon(
            painter = painterResource(id = R.drawable.olx_ic_basic_more),
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = onMoreInfoClick)
                .padding(2.dp)
                .size(17.dp)
                .testTag("OLD_SCORE_INFO_ICON"),
            tint = tokens.icon.iconGlobalSecondary
        )
    }
}

/**
 * Shows a rating UUID that copies itself on tap. The two AnimatedVisibility blocks use opposite
 * conditions, so the "copied" chip and the UUID row cross-fade in place of each other.
 */
@Composable
private fun RatingUUID(uuid: String) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    // Plain remember, so the flag resets to false if this composable leaves the composition.
    val showCopiedInfo = remember {
        mutableStateOf(false)
    }
    // Hides the "copied" info again after a while
    LaunchedEffect(showCopiedInfo.value) {
        if (showCopiedInfo.value) {
            delay(COPIED_INFO_DURATION)
            showCopiedInfo.value = false
        }
    }
    AnimatedVisibility(
        visible = showCopiedInfo.value,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        PopupChip(
            text = stringResource(R.string.rm_score_user_details_copied_info),
            backgroundColor = tokens.global.backgroundGlobalInverse,
            borderColor = tokens.global.backgroundGlobalInverse,
            textColor = tokens.text.textGlobalInverse
        )
    }
    AnimatedVisibility(
        visible = !showCopiedInfo.value,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Row(
            modifier = Modifier
                .noRippleClickable {
                    // Copies the raw uuid, not the formatted text shown in the row.
                    clipboard.setText(AnnotatedString(uuid))
                    showCopiedInfo.value = true
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = RatingUUIDFormatter.format(context.resources, uuid),
                modifier = Modifier.testTag("RATING_UUID"),
                color = tokens.text.textGlobalDisabled,
                textAlign = TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = p4,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                painter = painterResource(com.norravia.sellerreputation.R.drawable.olx_ic_copy),
                contentDescription = null,
                modifier = Modifier.size(13.dp),
                tint = tokens.icon.iconGlobalSecondary
            )
        }
    }
}

/**
 * Preview with four tags, so it exceeds the two-per-line limit and shows the condensed chip. The
 * title is repeated to test the two-line ellipsis.
 */
@ExperimentalMaterialApi
@PreviewLightDark
@Composable
private fun ReceivedRatingItemPreview() {
    OlxTheme {
        ReceivedRatingItem(
            ratingUUIDVisible = true,
            model = ReceivedRatingModel(
                stars = 4,
                uuid = "12345",
                buyerName = "First Last",
                placedDateInMillis = 0L,
                adDetails = AdDetails(
                    adId = 1,
                    title = "Title ".repeat(4)
                ),
                comment = "Comment",
                tags = (1..4).map {
                    TagConfiguration(
                        cfgId = it,
                        name = "Tag $it",
                        key = "tag_$it",
                        comment = true
                    )
                }
            )
        )
    }
}

@ExperimentalMaterialApi
@PreviewLightDark
@Composable
private fun ReceivedRatingsContentPreview() {
    OlxTheme {
        // Preview of the full screen, with ratings taken from the default view models and
        // NewRatingEmptyContent as the empty state.
        ReceivedRatingsContent(
            userUUID = "123456"
        ) {
            NewRatingEmptyContent()
        }
    }
}

/**
 * One rating card laid out as a column: the stars row with an optional UUID, the title, buyer and
 * date block with an optional deleted label, and the tag flow.
 */
@Composable
internal fun ReceivedRatingItem(
    modifier: Modifier = Modifier,
    ratingUUIDVisible: Boolean,
    model: ReceivedRatingModel
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            OlxRatingBar(
                rating = model.stars,
                ratingPadding = 4.dp,
                startPadding = 0.dp,
                ratingWidth = 16.dp,
                isClickable = false,
                onRatingChanged = {}
            )
            // The fixed 8dp spacer guarantees a minimum gap. The weighted spacer takes the
            // remaining width, pushing the UUID to the right edge.
            if (ratingUUIDVisible) {
                Spacer(modifier = Modifier.width(8.dp))
                Spacer(modifier = Modifier.weight(1f))
                RatingUUID(model.uuid)
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column {
                Text(
                    text = model.adDetails.title,
                    modifier = Modifier.testTag("AD_TITLE"),
                    color = tokens.text.textGlobalPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = bold(p3),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight with fill set to false lets a long name shrink and ellipsize so the
                    // dot and date stay visible, without stretching a short name.
                    Text(
                        text = model.buyerName,
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .testTag("BUYER_NAME"),
                        color = tokens.text.textGlobalPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = p3,
                    )
                    // A 4dp round dot separating the buyer name from the date, with 4dp of space
                    // on each side.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 4.dp)
                            .size(4.dp)
                            .clip(CircleShape)
                            .background(tokens.global.backgroundBrandPrimaryLight)
                    )
                    // The date is formatted from placedDateInMillis by RateSellerDateFormatter,
                    // using the current context.
                    Text(
                        text = RateSellerDateFormatter.format(LocalContext.current, model.placedDateInMillis),
                        modifier = Modifier.testTag("RATING_DATE"),
                        color = tokens.text.textGlobalSecondary,
                        maxLines = 1,
                        style = p3,
                    )
                }
            }
            // The deleted label appears only when the model is marked deleted, placed at the end
            // of the SpaceBetween row.
            if (model.deleted) {
                Spacer(modifier = Modifier.width(8.dp))
                DeletedLabel(
                    modifier = Modifier.padding(top = 4.dp),
                    deleted = true
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Unlike remember, rememberSaveable keeps the expanded choice across configuration
        // changes.
        val isFullyExpanded = rememberSaveable { mutableStateOf(false) }
        LimitedRowFlow(
            modifier = Modifier.fillMaxWidth(),
            mainSpacing = 8.dp,
            maxCountInLine = if (isFullyExpanded.value) Int.MAX_VALUE else 2,
            condensedContent = {
                OlxChoiceOutlineChip("+$it", false, { isFullyExpanded.value = true })
            },
            content = {
                model.tags.forEach { tag ->
                    OlxChoiceOutlineChip(tag.name, false, null)
                }
            }
        )
    }
}
