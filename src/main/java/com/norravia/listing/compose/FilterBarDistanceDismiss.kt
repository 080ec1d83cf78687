/*
 * Closes the distance dropdown by setting the shared expanded flag to false.
 */
package com.norravia.listing.compose

import androidx.compose.runtime.MutableState

internal class FilterBarDistanceDismiss(
    private val menuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        menuExpanded.value = false
    }
}
