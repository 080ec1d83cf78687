/*
 * Draws a full-width, rounded shimmer bar as a loading placeholder sized like one line of label
 * text. Because invoke is an extension on BoxWithConstraintsScope, it can only be called from
 * inside a BoxWithConstraints.
 */
package com.norravia.ad.buyertakerate

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norravia.design.components.getMaxWidthInPx
import com.norravia.design.components.shimmerBrush

/*
 * Shimmer placeholder with the height of one line of label text.
 */
internal object BtrLabelLambda1 {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() { // this: BoxWithConstraintsScope
        // The height converts 20.sp to dp through the current density, so the bar tracks the
        // user's font scale: at scale 1.0 it is 20.dp, and it grows when text is enlarged. The
        // shimmer brush takes the width from getMaxWidthInPx, called on the enclosing receiver.
        Box(
            Modifier
                .fillMaxWidth()
                .height(with(LocalDensity.current) { 20.sp.toDp() })
                .clip(RoundedCornerShape(4.dp))
                .background(
                    brush =
                    shimmerBrush(
                        getMaxWidthInPx()
                    )
                ),
        )
    }
}
