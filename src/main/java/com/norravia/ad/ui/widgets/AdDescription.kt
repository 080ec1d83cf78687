/*
 * Draws the description under a title, folded to COLLAPSED_LINES lines until the user unfolds it.
 * While folded, each layout reports whether the text was cut off, and that decides whether the
 * more button appears. The expanded flag is saved across configuration changes. The overflow flag
 * isn't saved and is measured again on the next layout.
 */
package com.norravia.ad.ui.widgets

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p1
import com.norravia.design.core.compose.typography.p3
import com.norravia.ui.R

/**
 * The ad's description, folded to its first lines where it is longer. Unfolding it calls
 * [onUncover], folding it again [onHidden]; a long press copies it to the clipboard and calls
 * [onCopy].
 */
@Composable
fun AdDescription(
    modifier: Modifier,
    description: String,
    onHidden: () -> Unit,
    onUncover: () -> Unit,
    onCopy: () -> Unit,
) {
    var expanded by rememberSaveable { mutableStateOf(false) }
    // Only updated while folded, so it keeps the folded result while the text is open, when it
    // would never overflow.
    var overflows by remember { mutableStateOf(false) }
    val clipboard = LocalClipboardManager.current
    Column(modifier) {
        Text(stringResource(R.string.ad_description_title), style = p1.bold())
        Text(
            description,
            modifier = Modifier
                .testTag("ad_description")
                .pointerInput(description) {
                    detectTapGestures(onLongPress = {
                        clipboard.setText(AnnotatedString(description))
                        onCopy()
                    })
                },
            style = p3,
            maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { if (!expanded) overflows = it.hasVisualOverflow },
        )
        // Text that fits in 8 lines gets no button; cut-off text gets "more", and open text keeps
        // "less" so it can be folded again.
        if (expanded || overflows) {
            // The callbacks see the new value: unfolding calls onUncover, folding calls onHidden.
            TextButton(onClick = {
                expanded = !expanded
                if (expanded) onUncover() else onHidden()
            }) {
                Text(stringResource(if (expanded) R.string.ad_description_less else R.string.ad_description_more))
            }
        }
    }
}

/**
 * Lines shown while folded; also the limit that overflow is measured against.
 */
private const val COLLAPSED_LINES = 8
