/*
 * Shows the seller's share of positive ratings and the number of ratings as one line of text, from
 * the rating that ShopRatingViewModel publishes.
 */
package com.norravia.listing.shops.ui.rating

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p3
import com.norravia.ui.R

/** "98% positive ratings (120)"; nothing where the seller has no ratings. */
@Composable
fun RatingContent(viewModel: ShopRatingViewModel) {
    // The rating is null before the fetch finishes and after it fails, so the line stays hidden in
    // both cases.
    val rating by viewModel.rating.collectAsStateWithLifecycle()
    rating?.let {
        // The percent is passed first and the count second, so R.string.shop_rating_positive must
        // take its arguments in that order.
        Text(
            text = stringResource(R.string.shop_rating_positive, it.positivePercent, it.ratingsCount),
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .testTag("shop_rating"),
            style = p3,
            color = tokens.text.textGlobalPrimary,
        )
    }
}
