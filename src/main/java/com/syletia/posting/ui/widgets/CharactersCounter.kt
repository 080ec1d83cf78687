package com.syletia.posting.ui.widgets

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p3

/**
 * Under a field: the least it must hold ([minCharacters], a label) at the start, and how many
 * characters [text] has of the most it may hold ([maxCharacters]) at the end.
 */
@Composable
fun CharactersCounter(maxCharacters: Int?, minCharacters: String?, text: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Text(
            text = minCharacters.orEmpty(),
            modifier = Modifier.weight(1f),
            style = p3.copy(color = tokens.text.textGlobalSecondary),
        )
        Text(
            text = maxCharacters?.let { "${text.length}/$it" } ?: "${text.length}",
            style = p3.copy(color = if (maxCharacters != null && text.length > maxCharacters) tokens.text.textGlobalError else tokens.text.textGlobalSecondary),
            textAlign = TextAlign.End,
        )
    }
}
