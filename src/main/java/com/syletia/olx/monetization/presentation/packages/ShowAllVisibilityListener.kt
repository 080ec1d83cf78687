/*
 * Text layout callback that sets the shared showAllVisible state from the measured text.
 */
package com.syletia.olx.monetization.presentation.packages

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult

class ShowAllVisibilityListener(private val showAllVisible: MutableState<Boolean>) :
    Function1<TextLayoutResult, Unit> {
    override operator fun invoke(textLayoutResult: TextLayoutResult) {
        // A result with no overflow, or with only one line, leaves the state as it was.
        if (textLayoutResult.hasVisualOverflow && textLayoutResult.lineCount > 1) {
            showAllVisible.value = textLayoutResult.isLineEllipsized(1)
        }
    }
}
