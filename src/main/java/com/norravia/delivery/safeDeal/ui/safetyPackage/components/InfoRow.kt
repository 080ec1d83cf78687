/*
 * Draws one step of the safety package as a full-width row, with a 32 dp icon, 16 dp of space, and
 * then the step text, all centred vertically. It takes resolved strings, so any resource ids must
 * be turned into text before this is called.
 */
package com.norravia.delivery.safeDeal.ui.safetyPackage.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.norravia.design.components.bold
import com.norravia.design.core.compose.getTokens
import com.norravia.design.core.compose.typography.p3

/** One step of the safety package: its icon, and its text with the parts of [stepBold] in bold. */
@Composable
internal fun InfoRow(painter: Painter, step: String, stepBold: List<String>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Giving the icon no content description makes it decorative, so accessibility services
        // read only the step text.
        Image(painter = painter, contentDescription = null, modifier = Modifier.size(32.dp))
        // The text colour and the p3 style come from the design tokens, so they follow the current
        // theme.
        Text(text = step.bold(targets = stepBold), color = getTokens().text.textGlobalPrimary, style = p3)
    }
}
