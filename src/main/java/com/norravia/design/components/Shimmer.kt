package com.norravia.design.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import com.norravia.design.core.compose.LocalOlxColors

private const val SHIMMER_DURATION_MILLIS = 1200

/** The widest that the content may be, in pixels. */
@Composable
fun BoxWithConstraintsScope.getMaxWidthInPx(): Float = with(LocalDensity.current) { maxWidth.toPx() }

/**
 * The brush of a placeholder that stands for content while it loads: grey, with a lighter band
 * that sweeps across [widthPx] again and again.
 */
@Composable
fun shimmerBrush(widthPx: Float): Brush {
    val transition = rememberInfiniteTransition(label = "shimmer")
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 2 * widthPx,
        animationSpec = infiniteRepeatable(tween(SHIMMER_DURATION_MILLIS, easing = LinearEasing)),
        label = "shimmer",
    )
    val colors = LocalOlxColors.current.grey
    return Brush.linearGradient(
        colors = listOf(colors._02_greyBg, colors._01_white, colors._02_greyBg),
        start = Offset(offset - widthPx, 0f),
        end = Offset(offset, 0f),
    )
}
