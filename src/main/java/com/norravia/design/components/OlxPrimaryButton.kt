/*
 * A Material button filled with the brand background, showing its text in the inverse text colour
 * and the Label1 style.
 */
package com.norravia.design.components

import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.Label1

/** The screen's main action: a filled button in the brand's colour. */
@Composable
fun OlxPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Only the enabled colours are set, so a disabled button uses ButtonDefaults' disabled
    // colours.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = tokens.global.backgroundBrandPrimary,
            contentColor = tokens.text.textGlobalInverse,
        ),
    ) {
        // Label1 sets the text style, and the text colour comes from the button's content colour.
        Text(text = text, style = Label1)
    }
}
