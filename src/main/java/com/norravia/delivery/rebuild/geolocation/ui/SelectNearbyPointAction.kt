/*
 * Passes the given nearby point to the list view model's selection handler as a one-argument
 * callback.
 */
package com.norravia.delivery.rebuild.geolocation.ui

import com.norravia.delivery.rebuild.geolocation.list.ListViewModel
import com.norravia.delivery.rebuild.geolocation.list.NearbyPoint

class SelectNearbyPointAction(
    private val viewModel: ListViewModel,
) : (NearbyPoint) -> Unit {

    override fun invoke(nearbyPoint: NearbyPoint) {
        viewModel.selectNearbyPoint(nearbyPoint)
    }
}
