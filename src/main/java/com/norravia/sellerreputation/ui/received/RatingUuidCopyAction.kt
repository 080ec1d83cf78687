/*
 * Copies the rating UUID to the clipboard as annotated text, then sets the flag that shows the
 * copied notice.
 */
package com.norravia.sellerreputation.ui.received

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

private class RatingUuidCopyAction(
    private val clipboardManager: ClipboardManager,
    private val uuid: String,
    private val showCopiedInfo: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        clipboardManager.setText(AnnotatedString(uuid))
        showCopiedInfo.value = true
    }
}
