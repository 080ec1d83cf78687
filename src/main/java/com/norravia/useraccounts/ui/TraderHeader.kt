/*
 * Draws a step's heading from a string resource in h3, bold, in the brand's primary text colour.
 */
package com.norravia.useraccounts.ui

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.bold
import com.norravia.design.core.compose.typography.h3

/** The heading of a step of the trader's declaration. */
@Composable
fun TraderHeader(modifier: Modifier = Modifier, @StringRes headerTextId: Int) {
    // copy changes only the colour and keeps h3's size and the bold weight; the caller's modifier
    // sets the placement.
    Text(text = stringResource(headerTextId), style = h3.bold().copy(color = tokens.text.textBrandPrimary), modifier = modifier)
}
