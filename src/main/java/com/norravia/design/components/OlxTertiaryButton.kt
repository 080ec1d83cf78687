/*
 * Defines the button heights shared with OlxSecondaryButton, and a text-only button that uses
 * them.
 */
package com.norravia.design.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.Label1

/** How big a button is. */
enum class ButtonVariant(val minHeight: Int) { SMALL(32), BIG(48) }

/** A button that is only its text, in the brand's colour. */
@Composable
fun OlxTertiaryButton(
    text: String,
    modifier: Modifier = Modifier,
    buttonVariant: ButtonVariant = ButtonVariant.SMALL,
    onClick: () -> Unit,
) {
    // The variant's minHeight is an Int, converted to dp here.
    TextButton(onClick = onClick, modifier = modifier.defaultMinSize(minHeight = buttonVariant.minHeight.dp)) {
        // Setting the colour on the Text overrides the content colour that TextButton provides.
        Text(text = text, style = Label1, color = tokens.text.textBrandPrimary)
    }
}
