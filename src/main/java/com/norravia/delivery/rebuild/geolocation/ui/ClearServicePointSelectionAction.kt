/*
 * Clears the map's service point selection and then dismisses the details view model, all behind
 * one no-argument callback.
 */
package com.norravia.delivery.rebuild.geolocation.ui

import com.norravia.delivery.rebuild.geolocation.map.MapViewModel
import com.norravia.delivery.rebuild.geolocation.map.details.ServicePointDetailsViewModel

class ClearServicePointSelectionAction(
    private val mapViewModel: MapViewModel,
    private val servicePointDetailsViewModel: ServicePointDetailsViewModel,
) : () -> Unit {

    override fun invoke() {
        mapViewModel.clearSelection()
        servicePointDetailsViewModel.onDismiss()
    }
}
