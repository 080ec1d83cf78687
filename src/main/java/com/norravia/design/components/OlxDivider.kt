package com.norravia.design.components

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norravia.design.core.compose.tokens

/** A thin line between the items of a list. */
@Composable
fun OlxDivider(modifier: Modifier = Modifier) {
    Divider(modifier = modifier, color = tokens.border.bordersGlobalTertiary)
}
