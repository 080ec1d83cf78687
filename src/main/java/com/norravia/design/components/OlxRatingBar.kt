/*
 * Draws a row of maxRating star icons numbered from 1. Stars up to rating use the brand colour and
 * the rest are grey. A tap reports the tapped star's number, and the caller must pass it back as
 * rating. For example, with rating 3 and maxRating 5, stars 1–3 are filled and a tap on star 4
 * calls onRatingChanged(4). A rating of 0 leaves every star grey, and a maxRating of 0 draws none.
 */
package com.norravia.design.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.LocalOlxColors
import com.norravia.design.core.compose.tokens

/**
 * [maxRating] stars, [rating] of them filled; where [isClickable], a click on a star sets the
 * rating to it ([onRatingChanged]).
 */
@Composable
fun OlxRatingBar(
    rating: Int,
    modifier: Modifier = Modifier,
    maxRating: Int = 5,
    ratingPadding: Dp = 4.dp,
    startPadding: Dp = 0.dp,
    ratingWidth: Dp = 24.dp,
    isClickable: Boolean = true,
    onRatingChanged: (Int) -> Unit,
) {
    // Each star's end padding sits outside its size and its clickable area, so the gaps between
    // stars take no taps and the last star leaves a trailing gap.
    Row(modifier = modifier.padding(start = startPadding)) {
        (1..maxRating).forEach { star ->
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                tint = if (star <= rating) tokens.icon.iconBrandPrimary else LocalOlxColors.current.grey._03_grey,
                modifier = Modifier
                    .padding(end = ratingPadding)
                    .size(ratingWidth)
                    .then(if (isClickable) Modifier.clickable { onRatingChanged(star) } else Modifier),
            )
        }
    }
}
