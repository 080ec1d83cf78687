package com.norravia.sellerreputation

import androidx.compose.runtime.Composable
import com.norravia.sellerreputation.ratings.usecase.RatingFetchSection
import com.norravia.sellerreputation.score.ScoreState

/** The seller's rating as other screens show it: their score and the ratings they received. */
interface RatingComposablesFactory {

    /**
     * Loads the score of the seller [userUUID] and hands [content] its state, a refresh and the
     * widget that shows it; a click on the widget calls [onRatingClick].
     */
    @Composable
    fun GetScoreWidget(
        userUUID: String,
        sellerUUID: String,
        fetchSection: RatingFetchSection,
        onRatingClick: (() -> Unit)?,
        content: @Composable (ScoreState, () -> Unit, @Composable () -> Unit) -> Unit,
    )

    /** The ratings that the seller [userUUID] received, newest first. */
    @Composable
    fun GetSellerReceivedRatings(userUUID: String)
}
