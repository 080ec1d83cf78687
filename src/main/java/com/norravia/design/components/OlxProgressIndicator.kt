package com.norravia.design.components

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norravia.design.core.compose.tokens

/** Shows that the content is on its way. */
@Composable
fun OlxProgressIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier, color = tokens.icon.iconBrandPrimary)
}
