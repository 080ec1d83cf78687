/*
 * A full-width, single-line outlined text field whose label floats over it. The caller holds the
 * text: edits go to onContentChange and show only once the caller passes the new content back.
 */
package com.norravia.design.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A one-line text field with its [label] over it. */
@Composable
fun OlxLabeledTextField(
    label: String,
    content: String,
    onContentChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // fillMaxWidth is added after the caller's modifier.
    OutlinedTextField(
        value = content,
        onValueChange = onContentChange,
        label = { Text(label) },
        singleLine = true,
        enabled = enabled,
        modifier = modifier.fillMaxWidth(),
    )
}
