/*
 * Predicate evaluated through derivedStateOf in UserTopBarContent: it is true once the scroll
 * offset in pixels reaches the measured header height, for example offset 240 against height 240.
 */
package com.norravia.listing.userads.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState

private class HeaderScrolledState(
    private val scrollState: ScrollState,
    private val headerHeightPx: MutableFloatState
) : () -> Boolean {

    override fun invoke(): Boolean {
        return scrollState.value >= headerHeightPx.floatValue
    }
}
