/*
 * Opens the distance dropdown by setting the shared expanded flag, then notifies the caller's
 * click handler.
 */
package com.norravia.listing.compose

import androidx.compose.runtime.MutableState

internal class FilterBarDistanceOpen(
    private val onDistanceClick: () -> Unit,
    private val menuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = true
        onDistanceClick()
    }
}
