/*
 * Draws the shared frame for a banner: a full-width, warning-coloured row whose text column fills
 * the width and whose close button sits at the top end. The title, action button and close button
 * appear only when their arguments are non-null. onAction is used only when an action label is
 * given.
 */
package com.norravia.myads.impl.list.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p3

/** The frame of a banner under an ad: its [title] and [text], an [action], and its close button. */
@Composable
internal fun BannerCard(
    text: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    action: String? = null,
    onAction: () -> Unit = {},
    onClose: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(tokens.notifications.backgroundBrandNotificationWarning)
            .padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) lets the column take whatever width the close button leaves, so long text
        // wraps instead of pushing the button out.
        Column(modifier = Modifier.weight(1f)) {
            title?.let { Text(it, style = p3.bold()) }
            Text(text, style = p3)
            action?.let { TextButton(onClick = onAction) { Text(it) } }
        }
        onClose?.let {
            IconButton(onClick = it) { Icon(Icons.Filled.Close, contentDescription = null, tint = tokens.icon.iconGlobalPrimary) }
        }
    }
}
