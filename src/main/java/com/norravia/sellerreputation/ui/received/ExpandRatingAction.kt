/*
 * Click handler that sets a shared expanded flag to true; it never resets it.
 */
package com.norravia.sellerreputation.ui.received

import androidx.compose.runtime.MutableState

private class ExpandRatingAction(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = true
    }
}
