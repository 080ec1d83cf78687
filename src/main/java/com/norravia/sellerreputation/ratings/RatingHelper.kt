/*
 * Builds the rating box in code rather than from a layout. getEmptyRatingView and
 * getBucketRatingView only work out the text of the first line. Both then hand that text and all
 * callbacks to box, which stacks one TextView per line in a vertical LinearLayout.
 * startDashboardActivity opens the user's ratings screen through an intent from Actions.
 */
package com.norravia.sellerreputation.ratings

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.norravia.actions.Actions
import com.norravia.ui.R
import javax.inject.Inject

/** The views of the rating box: the seller's rating or that there is none yet, with its links. */
class RatingHelper @Inject constructor() {

    /**
     * The first line says there are no ratings yet; every other line follows the same rules as for
     * a rated seller.
     */
    fun getEmptyRatingView(
        inflater: LayoutInflater,
        container: ViewGroup,
        oldRatingShutdownInfoVisible: Boolean,
        onRatingClicked: (() -> Unit)?,
        onHelpClicked: (Boolean) -> Unit,
        onTooltipClicked: (() -> Unit)?,
        onLearnMoreClicked: () -> Unit,
        onLearnAboutOldRatingClicked: () -> Unit,
    ): View = box(
        inflater.context, inflater.context.getString(R.string.ratings_none), oldRatingShutdownInfoVisible,
        onRatingClicked, onHelpClicked, onTooltipClicked, onLearnMoreClicked, onLearnAboutOldRatingClicked,
    )

    /** The rating's level, and its share of positive ratings among all of them. */
    fun getBucketRatingView(
        inflater: LayoutInflater,
        container: ViewGroup,
        rating: Rating,
        userIsSeller: Boolean,
        oldRatingShutdownInfoVisible: Boolean,
        onRatingClicked: (() -> Unit)?,
        onHelpClicked: (Boolean) -> Unit,
        onTooltipClicked: (() -> Unit)?,
        onLearnMoreClicked: () -> Unit,
        onLearnAboutOldRatingClicked: () -> Unit,
    ): View {
        // With 95 percent positive out of 40 ratings, the level is Excellent because 95 is at
        // least 90. The line is that level's title, a middle dot, then the positive-with-count
        // string filled with 95 and 40.
        val context = inflater.context
        val text = context.getString(rating.level.title) + " · " +
            context.getString(R.string.rating_positive_with_count, rating.positivePercent, rating.ratingsCount)
        return box(
            context, text, oldRatingShutdownInfoVisible,
            onRatingClicked, onHelpClicked, onTooltipClicked, onLearnMoreClicked, onLearnAboutOldRatingClicked,
        )
    }

    fun startDashboardActivity(context: Context, userId: String) {
        context.startActivity(Actions.userRatingsOpen(context, false, userId, null))
    }

    /**
     * Lines are added top to bottom in a fixed order. First comes the rating text. The tooltip
     * line follows only when onTooltipClicked is non-null. Then comes the how-it-works line. Last
     * come the two old-rating lines, only while oldRatingShutdownInfoVisible is true.
     */
    private fun box(
        context: Context,
        text: String,
        oldRatingShutdownInfoVisible: Boolean,
        onRatingClicked: (() -> Unit)?,
        onHelpClicked: (Boolean) -> Unit,
        onTooltipClicked: (() -> Unit)?,
        onLearnMoreClicked: () -> Unit,
        onLearnAboutOldRatingClicked: () -> Unit,
    ): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // A null onClick sets no listener, so that line ignores taps.
        fun line(text: String, onClick: (() -> Unit)?) = addView(TextView(context).apply {
            this.text = text
            onClick?.let { setOnClickListener { it() } }
        })
        line(text, onRatingClicked)
        onTooltipClicked?.let { line(context.getString(R.string.rating_tooltip_description), it) }
        // The help callback receives the shutdown flag as it is, so its receiver knows whether
        // old-rating info applies.
        line(context.getString(R.string.rm_score_how_it_works)) { onHelpClicked(oldRatingShutdownInfoVisible) }
        if (oldRatingShutdownInfoVisible) {
            line(context.getString(R.string.rm_rating_sunset_info), onLearnMoreClicked)
            line(context.getString(R.string.rm_rating_help_old_rating_info), onLearnAboutOldRatingClicked)
        }
    }
}
