/*
 * Turns the seller ratings service into two composables. GetScoreWidget loads a score and hands
 * the caller's content its state, a reload lambda and a ScoreWidget bound to that state.
 * GetSellerReceivedRatings loads the received ratings and draws a spinner, an error with retry, an
 * empty message or a list. Both keep a remembered counter among the produceState keys, so
 * incrementing it restarts the request. Both rethrow cancellation, so an abandoned load ends
 * instead of showing an error.
 */
package com.norravia.sellerreputation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p3
import com.norravia.design.core.compose.typography.p4
import com.norravia.sellerreputation.data.model.DetailedNewScoreModel
import com.norravia.sellerreputation.data.model.RatingDistributionModel
import com.norravia.sellerreputation.data.model.TagStatisticsModel
import com.norravia.sellerreputation.ratings.usecase.RatingFetchSection
import com.norravia.sellerreputation.score.ScoreState
import com.norravia.ui.R
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/** Loads the seller's score and ratings from the ratings service as the composables show them. */
class RatingComposablesFactoryImpl @Inject constructor(
    private val service: SellerRatingsService,
) : RatingComposablesFactory {

    @Composable
    override fun GetScoreWidget(
        userUUID: String,
        sellerUUID: String,
        fetchSection: RatingFetchSection,
        onRatingClick: (() -> Unit)?,
        content: @Composable (ScoreState, () -> Unit, @Composable () -> Unit) -> Unit,
    ) {
        // Incrementing this counter reloads with unchanged arguments, because it is one of the
        // produceState keys below.
        var loads by remember { mutableIntStateOf(0) }
        // A change of userUUID, fetchSection or loads cancels the running coroutine and starts a
        // new one; the initial Loading covers frames before it runs.
        val state by produceState<ScoreState>(ScoreState.Loading, userUUID, fetchSection, loads) {
            // Resetting to Loading first makes a reload show the spinner instead of the previous
            // score or error.
            value = ScoreState.Loading
            // A null data becomes Content with a null model, which ScoreWidget shows as no
            // ratings; a CancellationException from a key change is rethrown to end the coroutine
            // rather than becoming Error.
            value = runCatching { service.getScore(userUUID, fetchSection.value).data }
                .fold(onSuccess = { ScoreState.Content(it?.toModel()) }, onFailure = { if (it is CancellationException) throw it else ScoreState.Error(it) })
        }
        // The caller gets the state, a lambda that triggers a reload, and the widget, and arranges
        // them itself.
        content(state, { loads++ }, { ScoreWidget(state, onRatingClick) })
    }

    @Composable
    override fun GetSellerReceivedRatings(userUUID: String) {
        var loads by remember { mutableIntStateOf(0) }
        // null stands for loading; the Result carries either the list or the failure.
        val ratings by produceState<Result<List<ReceivedRatingsResponse.ReceivedRating>>?>(null, userUUID, loads) {
            value = null
            // Only cancellation escapes; every other failure stays in the Result for the error
            // branch.
            value = runCatching { service.getReceivedRatings(userUUID).data }
                .onFailure { if (it is CancellationException) throw it }
        }
        // A local val lets the branches below smart-cast, which the delegated property does not
        // allow.
        val loaded = ratings
        // The order matters: null and failure are matched first, so getOrThrow in the later
        // branches cannot throw.
        when {
            loaded == null -> CircularProgressIndicator(modifier = Modifier.padding(16.dp))
            loaded.isFailure -> Column(modifier = Modifier.padding(16.dp)) {
                Text(stringResource(R.string.ratings_error), style = p3)
                // Retry increments loads, which restarts produceState with the same userUUID.
                TextButton(onClick = { loads++ }) { Text(stringResource(R.string.ratings_retry)) }
            }
            loaded.getOrThrow().isEmpty() -> Text(
                stringResource(R.string.ratings_none),
                modifier = Modifier.padding(16.dp),
                style = p3,
            )
            else -> LazyColumn(modifier = Modifier.testTag("received_ratings")) {
                items(loaded.getOrThrow()) { rating -> ReceivedRatingItem(rating) }
            }
        }
    }
}

/**
 * The row is clickable only when onRatingClick is given; Content without a model shows the
 * no-ratings text, and Loading or any other state shows a spinner.
 */
@Composable
private fun ScoreWidget(state: ScoreState, onRatingClick: (() -> Unit)?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = onRatingClick != null) { onRatingClick?.invoke() }
            .padding(vertical = 8.dp)
            .testTag("score_widget"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        when (state) {
            is ScoreState.Content -> state.newScoreModel?.let {
                Text(stringResource(R.string.ratings_score, it.score), style = p3.bold())
                Text(stringResource(R.string.ratings_count, it.ratingsCount), style = p4, color = tokens.text.textGlobalSecondary)
            } ?: Text(stringResource(R.string.ratings_none), style = p4)
            is ScoreState.Error -> Text(stringResource(R.string.ratings_error), style = p4)
            else -> CircularProgressIndicator()
        }
    }
}

@Composable
private fun ReceivedRatingItem(rating: ReceivedRatingsResponse.ReceivedRating) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Filled stars then empty ones up to five, e.g. score 3 gives ★★★☆☆; a score of 7 gives
        // seven filled and no empty, since the difference is clamped at zero.
        Text("★".repeat(rating.score) + "☆".repeat((MAX_STARS - rating.score).coerceAtLeast(0)), style = p3)
        // Whichever of name and date is null is left out; with both null the line is empty.
        Text(listOfNotNull(rating.buyerName, rating.createdAt).joinToString(" · "), style = p4, color = tokens.text.textGlobalSecondary)
        rating.comment?.let { Text(it, style = p3) }
    }
    // The divider follows every item, the last one included.
    Divider()
}

private const val MAX_STARS = 5

/**
 * Map entries become model lists in the map's iteration order, e.g. distribution {5: 10, 4: 2}
 * gives RatingDistributionModel(5, 10) and RatingDistributionModel(4, 2).
 */
private fun ScoreResponse.Score.toModel() = DetailedNewScoreModel(
    score = score,
    ratingsCount = ratingsCount,
    tags = tags.map { (tag, count) -> TagStatisticsModel(tag, count) },
    scoreDistribution = distribution.map { (stars, count) -> RatingDistributionModel(stars, count) },
)
