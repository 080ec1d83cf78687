package com.norravia.listing.shops.ui.score

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norravia.sellerreputation.ratings.usecase.RatingFetchSection
import com.norravia.sellerreputation.score.ScoreState

/**
 * Loads the seller's score and hands [content] its state, a refresh and the widget (in
 * [modifier]) that shows it; a tap on the widget calls [scoreRefresh]. A seller without a UUID has
 * no score: the state is null and the widget empty.
 */
@Composable
fun ShopScoreContentWrapper(
    modifier: Modifier = Modifier,
    scoreRefresh: () -> Unit,
    model: ShopScoreViewModel,
    content: @Composable (ScoreState?, () -> Unit, @Composable () -> Unit) -> Unit,
) {
    val userUUID = model.userUUID
    if (userUUID == null) {
        content(null, {}, {})
        return
    }
    model.ratingComposablesFactory.GetScoreWidget(
        userUUID,
        model.userId,
        RatingFetchSection.SellerProfile,
        scoreRefresh,
    ) { scoreState, refresh, widget ->
        content(scoreState, refresh) { Box(modifier) { widget() } }
    }
}
