/*
 * A rounded chip with an outline. When selected it has a brand border on a light brand fill;
 * otherwise a tertiary border on the primary background.
 */
package com.norravia.design.components.chip

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p3

/** A chip with an outline, filled where [selected]; without [onClick] it takes no clicks. */
@Composable
fun OlxChoiceOutlineChip(
    text: String,
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Clicks are wired only when onClick is non-null, and they are added after the caller's
    // modifier.
    Surface(
        shape = RoundedCornerShape(16.dp),
        border = BorderStroke(1.dp, if (selected) tokens.global.backgroundBrandPrimary else tokens.border.bordersGlobalTertiary),
        color = if (selected) tokens.global.backgroundBrandPrimaryLight else tokens.global.backgroundGlobalPrimary,
        modifier = modifier.then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
    ) {
        // The text's padding sets the chip's size, since the Surface wraps it.
        Text(text = text, style = p3, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
    }
}
