/*
 * Shows a tooltip in a popup placed above or below its anchor, aligned to the anchor's left edge.
 * The caller owns the visible state: the tooltip draws nothing while it is false. A dismissal sets
 * it to false before calling onDismissRequest.
 */
package com.norravia.design.components.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import com.norravia.design.core.compose.tokens

/** Which edge of its anchor a tooltip stands at. */
enum class AnchorEdge { Top, Bottom }

/**
 * A tooltip at the [anchorEdge] of what it is placed beside, while [visible]; a click outside it
 * closes it where [dismissOnClickOutside], and [onDismissRequest] hears of it.
 */
@Composable
fun OlxTooltip(
    anchorEdge: AnchorEdge,
    visible: MutableState<Boolean>,
    dismissOnClickOutside: Boolean = true,
    onDismissRequest: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Returning early removes the popup from the composition, which closes it.
    if (!visible.value) return
    Popup(
        popupPositionProvider = object : PopupPositionProvider {
            // Take an anchor with top 300, bottom 348 and a popup 40 high: y is 348 at Bottom and
            // 260 at Top. x is always the anchor's left, whatever the layout direction or window
            // size.
            override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize) =
                IntOffset(
                    anchorBounds.left,
                    if (anchorEdge == AnchorEdge.Bottom) anchorBounds.bottom else anchorBounds.top - popupContentSize.height,
                )
        },
        onDismissRequest = {
            visible.value = false
            onDismissRequest()
        },
        properties = PopupProperties(dismissOnClickOutside = dismissOnClickOutside),
    ) {
        // Content is drawn on the rounded inverse background, from its top start corner.
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.background(tokens.global.backgroundGlobalInverse, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart,
        ) { content() }
    }
}
