/*
 * Shows a full-width tile padded 16 dp above and below, with a bold label. Where message is not
 * null, it adds a regular p2 line beneath the label.
 */
package com.norravia.listing.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.p2

/** The tile of a list whose search found no ads. */
@Composable
fun NoResultTile(label: String, message: String?) {
    Column(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Text(label, style = p2.bold())
        // A null message leaves only the label; an empty one still adds an empty Text.
        message?.let { Text(it, style = p2) }
    }
}
