/*
 * Shows snackbars in the theme's inverse colours with an optional leading icon.
 * OlxSnackbarHostState wraps Material's host state and keeps the icon beside it. showSnackbar
 * stores the icon, then hands the message to the wrapped state, and OlxSnackbarHost reads both
 * when drawing.
 */
package com.norravia.design.components.snackbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p3

/** The state of an [OlxSnackbarHost]: the message that it shows, with its icon. */
@Stable
class OlxSnackbarHostState {
    internal val hostState = SnackbarHostState()
    /**
     * One icon for the whole host, held as snapshot state so the host redraws when it changes; it
     * is the icon of the latest call.
     */
    internal var icon: Painter? by mutableStateOf(null)

    /** Shows the message until it times out or its action is pressed, and tells which. */
    suspend fun showSnackbar(
        message: String,
        icon: Painter? = null,
        actionLabel: String? = null,
        duration: SnackbarDuration = SnackbarDuration.Short,
    ): SnackbarResult {
        // Set before showing, so the snackbar is drawn with it from the first frame; null shows no
        // icon.
        this.icon = icon
        return hostState.showSnackbar(message, actionLabel, duration)
    }
}

@Composable
fun OlxSnackbarHost(hostState: OlxSnackbarHostState, modifier: Modifier = Modifier) {
    SnackbarHost(hostState.hostState, modifier) { data -> OlxSnackbar(data, hostState.icon) }
}

@Composable
private fun OlxSnackbar(data: SnackbarData, icon: Painter?) {
    // The action button appears only when a label was given; pressing it makes showSnackbar return
    // ActionPerformed.
    Snackbar(
        backgroundColor = tokens.global.backgroundGlobalInverse,
        action = data.actionLabel?.let { label ->
            { TextButton(onClick = { data.performAction() }) { Text(label, style = p3.copy(color = tokens.text.textGlobalInverse)) } }
        },
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                // Decorative, so no content description; the end padding keeps it 8 dp from the
                // text.
                Icon(icon, contentDescription = null, tint = tokens.text.textGlobalInverse,
                    modifier = Modifier.padding(end = 8.dp).size(20.dp))
            }
            // Text and icon take the inverse text colour so they read on the inverse background.
            Text(data.message, style = p3.copy(color = tokens.text.textGlobalInverse))
        }
    }
}
