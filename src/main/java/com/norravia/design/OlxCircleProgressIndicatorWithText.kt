/*
 * Draws a circular progress ring with a numeric label centred inside it, laid out as progress,
 * delimiter, maximum. The ring and the label share one Box of the given size, so the label sits
 * over the ring's centre.
 */
package com.norravia.design

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.norravia.design.core.compose.tokens

/** A ring filled to [progress] of [maxProgress], with "progress/maxProgress" in it. */
@Composable
fun OlxCircleProgressIndicatorWithText(
    progress: Float,
    maxProgress: Float,
    size: Dp,
    strokeWidth: Dp,
    textStyle: TextStyle,
    spacerWidth: Dp,
    delimiter: String,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.size(size), contentAlignment = Alignment.Center) {
        // The fill is the fraction progress/maxProgress, so 3 of 4 gives 0.75. A maxProgress of
        // zero or below gives 0 rather than dividing by zero.
        CircularProgressIndicator(
            progress = if (maxProgress > 0f) progress / maxProgress else 0f,
            strokeWidth = strokeWidth,
            color = tokens.icon.iconBrandPrimary,
            modifier = Modifier.size(size),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // toInt truncates, so a progress of 2.7 shows "2" while the ring still fills to
            // 2.7/maxProgress.
            Text(text = progress.toInt().toString(), style = textStyle)
            // The same spacerWidth goes on both sides of the delimiter, which keeps it centred
            // between the numbers.
            Spacer(modifier = Modifier.width(spacerWidth))
            Text(text = delimiter, style = textStyle)
            Spacer(modifier = Modifier.width(spacerWidth))
            Text(text = maxProgress.toInt().toString(), style = textStyle)
        }
    }
}
