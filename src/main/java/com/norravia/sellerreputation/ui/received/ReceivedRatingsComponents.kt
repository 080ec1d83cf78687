/*
 * Building blocks of the received-ratings screens. DetailedScoreContent draws the score summary:
 * the average to one decimal with rounded stars, the rating count, a help link, and one bar per
 * star value. Below that comes a flow of buyer tags, passed a per-line limit of 3 until its "+n"
 * chip is tapped. The other composables are pieces of a list around it: a small overlay chip, a
 * full-height loading spinner, a paging spinner and the no-ratings message. Two extensions open
 * the help screen and report the help click to RatingsTracker.
 */
package com.norravia.sellerreputation.ui.received

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.design.components.OlxProgressIndicator
import com.norravia.design.components.OlxRatingBar
import com.norravia.design.components.chip.OlxChoiceOutlineChip
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.h3
import com.norravia.design.core.compose.typography.p3
import com.norravia.sellerreputation.data.model.RatingDistributionModel
import com.norravia.sellerreputation.data.model.TagStatisticsModel
import com.norravia.sellerreputation.ui.LimitedRowFlow
import com.norravia.sellerreputation.ui.RatingsTracker
import com.norravia.sellerreputation.ui.help.RatingsHelpActivity
import com.norravia.ui.R
import java.util.Locale

/** The test tags of the received ratings. */
object ReceivedRatingsTestTags {
    /**
     * Tag of the list row at index, e.g. index 2 gives RECEIVED_RATING_2, so UI tests can find
     * each row by position.
     */
    fun createItemTag(index: Int): String = "RECEIVED_RATING_$index"
}

/** The click on the ratings' help, as the score's tracker tells it. */
internal fun RatingsTracker.trackClickOnRatingsHelp() = eventHelpClick()

/** The help about the ratings, in its bottom sheet. */
internal fun Context.openRatingsHelp() {
    // hasOldRating is always false when the help is opened through this helper, whatever the
    // caller's rating history.
    startActivity(RatingsHelpActivity.createIntent(context = this, hasOldRating = false))
}

/**
 * The seller's score of [totalCount] ratings, how many gave each number of stars, and what buyers
 * said most ([tags], all of them where [feedbackFromBuyersExpanded]).
 */
@Composable
internal fun DetailedScoreContent(
    score: Float,
    totalCount: Long,
    distribution: List<RatingDistributionModel>,
    tags: List<TagStatisticsModel>,
    feedbackFromBuyersExpanded: Boolean,
    onRatingsHelpClick: () -> Unit,
) {
    // Starts from feedbackFromBuyersExpanded but is then kept here: rememberSaveable holds it
    // across recomposition and configuration changes, and later changes of the parameter don't
    // reset it.
    var expanded by rememberSaveable { mutableStateOf(feedbackFromBuyersExpanded) }
    Column(modifier = Modifier.padding(16.dp).testTag("DETAILED_SCORE")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Formats with the device locale and rounds half up, so 4.46 shows as 4.5, written 4,5
            // where a comma is the decimal separator.
            Text(text = String.format(Locale.getDefault(), "%.1f", score), style = h3)
            Spacer(modifier = Modifier.width(8.dp))
            // Stars are whole: Math.round on a Float rounds half up to an Int, so 4.5 fills 5
            // stars and 4.4 fills 4; the bar can't be clicked and its change callback does
            // nothing.
            OlxRatingBar(rating = Math.round(score), ratingWidth = 16.dp, isClickable = false, onRatingChanged = {})
        }
        // The Long total is converted to Int for the format argument of the count string.
        Text(text = stringResource(R.string.rm_score_ratings_count, totalCount.toInt()), style = p3, color = tokens.text.textGlobalSecondary)
        TextButton(onClick = onRatingsHelpClick) { Text(stringResource(R.string.rm_score_how_it_works)) }
        // Each entry is destructured into stars and count through the model's component functions;
        // rows follow the list's own order, as nothing is sorted here.
        distribution.forEach { (stars, count) ->
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(vertical = 2.dp)) {
                Text(text = "$stars", style = p3, modifier = Modifier.width(16.dp))
                // The bar's fill is count over totalCount, e.g. 30 of 120 ratings gives 0.25; a
                // zero total gives an empty bar instead of dividing by zero.
                LinearProgressIndicator(
                    progress = if (totalCount > 0) count.toFloat() / totalCount else 0f,
                    color = tokens.icon.iconBrandPrimary,
                    modifier = Modifier.weight(1f),
                )
                Text(text = "$count", style = p3, modifier = Modifier.padding(start = 8.dp))
            }
        }
        // With no tags the whole block, heading and spacers included, is left out.
        if (tags.isNotEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = stringResource(R.string.rm_score_feedback_from_buyers), style = p3.bold())
            Spacer(modifier = Modifier.height(8.dp))
            // While folded the flow gets a per-line limit of 3, and its condensed "+n" chip sets
            // expanded. That raises the limit to Int.MAX_VALUE so every tag shows, and nothing
            // here sets it back to folded.
            LimitedRowFlow(
                modifier = Modifier.fillMaxWidth(),
                mainSpacing = 8.dp,
                maxCountInLine = if (expanded) Int.MAX_VALUE else 3,
                condensedContent = { OlxChoiceOutlineChip("+$it", false, { expanded = true }) },
                content = { tags.forEach { OlxChoiceOutlineChip("${it.tag} (${it.count})", false, null) } },
            )
        }
    }
}

/** A short note over the content, such as that something was copied. */
@Composable
internal fun PopupChip(text: String, backgroundColor: Color, borderColor: Color, textColor: Color) {
    // A 16dp rounded pill with a 1dp border; all three colours come from the caller.
    Surface(shape = RoundedCornerShape(16.dp), color = backgroundColor, border = BorderStroke(1.dp, borderColor)) {
        Text(text = text, color = textColor, style = p3, modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp))
    }
}

/** The progress of the whole list, as tall as the list. */
@Composable
internal fun LazyItemScope.LoadingProgressItem() {
    // fillParentMaxHeight makes the item as tall as the list's viewport, so the spinner sits
    // mid-screen while the list is empty; that modifier needs LazyItemScope, hence the receiver.
    Box(modifier = Modifier.fillMaxWidth().fillParentMaxHeight(), contentAlignment = Alignment.Center) {
        OlxProgressIndicator()
    }
}

/** The progress of the next page, at the end of the list. */
@Composable
internal fun PagingProgressItem() {
    // Unlike the loading item, this one is only as tall as its padded spinner, so it fits after
    // the last row.
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        OlxProgressIndicator()
    }
}

/** What the ratings show before the seller has any. */
@Composable
internal fun NewRatingEmptyContent() {
    // The column wraps its content's height, so Arrangement.Center only takes effect when a
    // caller's constraints give it more height than that.
    Column(
        modifier = Modifier.fillMaxWidth().background(tokens.global.backgroundGlobalPrimary).padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(text = stringResource(R.string.rm_no_ratings_title), style = h3)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = stringResource(R.string.rm_no_ratings_text), style = p3, color = tokens.text.textGlobalSecondary)
    }
}
