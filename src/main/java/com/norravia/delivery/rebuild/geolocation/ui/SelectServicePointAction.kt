/*
 * Passes the given service point to the map view model's selection handler as a one-argument
 * callback.
 */
package com.norravia.delivery.rebuild.geolocation.ui

import com.norravia.delivery.rebuild.geolocation.map.MapViewModel
import com.norravia.delivery.rebuild.publicApi.ServicePoint

class SelectServicePointAction(
    private val viewModel: MapViewModel,
) : (ServicePoint) -> Unit {

    override fun invoke(servicePoint: ServicePoint) {
        viewModel.selectServicePoint(servicePoint)
    }
}
