/*
 * Provides one entry of a Material drop-down menu whose style and trailing tick depend on
 * isSelected.
 */
package com.norravia.listing.ui

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p2

/** An item of a drop-down menu; the item picked now is bold and ticked. */
@Composable
fun PopupMenuItem(onClick: () -> Unit, text: String, isSelected: Boolean) {
    // onClick applies to the item as a whole; DropdownMenuItem does not close the menu, so that is
    // left to the caller.
    DropdownMenuItem(onClick = onClick) {
        Text(text, style = if (isSelected) p2.bold() else p2)
        if (isSelected) {
            // The 8dp spacer separating the tick from the text exists only when the tick is shown.
            Spacer(Modifier.width(8.dp))
            // The tick has a null content description, so screen readers do not announce it.
            Icon(Icons.Filled.Check, contentDescription = null, tint = tokens.icon.iconGlobalPrimary)
        }
    }
}
