/*
 * Forwards every tab index emitted by a collected flow to the point picker view model's tab
 * selection handler.
 */
package com.norravia.delivery.rebuild.geolocation.ui

import com.norravia.delivery.rebuild.geolocation.PointPickerViewModel
import kotlinx.coroutines.flow.FlowCollector

class PointPickerTabCollector(
    private val pointPickerViewModel: PointPickerViewModel,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        pointPickerViewModel.onTabSelected(value)
    }
}
