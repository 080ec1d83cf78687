/*
 * A submit button that shows a small progress spinner in place of its text while loading, and is
 * disabled during that time.
 */
package com.norravia.design.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.Label1

/**
 * A form's submit button; while [loading] it shows a progress indicator in place of its [text]
 * and takes no clicks.
 */
@Composable
fun SubmitButtonWithProgress(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    // The test tag is added after the caller's modifier so tests can find the button. Combining
    // enabled with !loading blocks clicks while loading, so the button uses ButtonDefaults'
    // disabled colours then.
    Button(
        onClick = onClick,
        modifier = modifier.testTag("submit_button"),
        enabled = enabled && !loading,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = tokens.global.backgroundBrandPrimary,
            contentColor = tokens.text.textGlobalInverse,
        ),
    ) {
        // The Box centres whichever child is shown and takes its size, so the button can change
        // width when loading toggles.
        Box(contentAlignment = Alignment.Center) {
            if (loading) {
                // A 20 dp spinner in the inverse text colour, the same colour as the label it
                // replaces.
                CircularProgressIndicator(modifier = Modifier.size(20.dp), color = tokens.text.textGlobalInverse, strokeWidth = 2.dp)
            } else {
                Text(text = text, style = Label1)
            }
        }
    }
}
