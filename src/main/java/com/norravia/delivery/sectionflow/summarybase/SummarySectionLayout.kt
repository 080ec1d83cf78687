/*
 * Wraps a summary section's content in a full-width column with the primary background and 16dp
 * padding.
 */
package com.norravia.delivery.sectionflow.summarybase

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens

/** A section of a summary: its content on the primary background. */
@Composable
fun SummarySectionLayout(content: @Composable ColumnScope.() -> Unit) {
    // The modifier order matters: the background comes after fillMaxWidth so it spans the full
    // width, and the padding comes after the background so the padded area is coloured too.
    Column(
        Modifier.fillMaxWidth().background(tokens.global.backgroundGlobalPrimary).padding(16.dp),
        content = content,
    )
}
