/*
 * Animates three dots that light up one at a time. An infinite transition moves a float from 0 to
 * 3 over 900 ms and then restarts from 0. Each dot compares the truncated value with its own index
 * to decide whether it is lit.
 */
package com.norravia.design.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens

/** Shows that the content is on its way: three dots that light up one after another. */
@Composable
fun EllipsisProgressIndicator(modifier: Modifier = Modifier) {
    // Values in [0,1) light dot 0, [1,2) dot 1 and [2,3) dot 2, and reaching 3 restarts the cycle.
    // tween's default easing is not linear, so the dots are not lit for equal times.
    val step by rememberInfiniteTransition(label = "ellipsis").animateFloat(
        initialValue = 0f,
        targetValue = 3f,
        animationSpec = infiniteRepeatable(tween(900), RepeatMode.Restart),
        label = "ellipsis step",
    )
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Unlit dots stay at 0.3 alpha. The alpha is applied before the background, so it dims the
        // dot's fill.
        repeat(3) { dot ->
            Box(
                Modifier.size(8.dp).alpha(if (step.toInt() == dot) 1f else 0.3f)
                    .background(tokens.icon.iconBrandPrimary, CircleShape)
            )
        }
    }
}
