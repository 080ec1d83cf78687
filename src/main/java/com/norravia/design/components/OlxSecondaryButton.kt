/*
 * An outlined button whose border and content both use contentColor. Its minimum height comes from
 * ButtonVariant: 32 dp for SMALL and 48 dp for BIG.
 */
package com.norravia.design.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.Label1

/** A screen's second action: an outlined button, its text and outline in [contentColor]. */
@Composable
fun OlxSecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    contentColor: Color = tokens.text.textBrandPrimary,
    buttonVariant: ButtonVariant = ButtonVariant.SMALL,
    enabled: Boolean = true,
    textAlign: TextAlign? = null,
    onClick: () -> Unit,
) {
    // defaultMinSize only applies where the incoming constraints leave the minimum unset. The 2 dp
    // border keeps contentColor even when the button is disabled; only the content switches to
    // ButtonDefaults' disabled colour.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = buttonVariant.minHeight.dp),
        enabled = enabled,
        border = BorderStroke(2.dp, contentColor),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = contentColor),
    ) {
        // A null textAlign leaves the Text's default alignment.
        Text(text = text, style = Label1, textAlign = textAlign)
    }
}
