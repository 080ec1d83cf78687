/*
 * Layout callback that stores the header's measured pixel height in shared float state, which
 * HeaderScrolledState compares with the scroll offset.
 */
package com.norravia.listing.userads.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

private class HeaderHeightMeasure(
    private val headerHeightPx: MutableFloatState
) : (LayoutCoordinates) -> Unit {

    override fun invoke(coordinates: LayoutCoordinates) {
        val height = coordinates.size.height.toFloat()
        headerHeightPx.floatValue = height
    }
}
