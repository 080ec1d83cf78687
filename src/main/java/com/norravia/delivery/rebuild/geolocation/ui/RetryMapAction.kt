/*
 * Wraps asking the map view model to retry as a no-argument callback.
 */
package com.norravia.delivery.rebuild.geolocation.ui

import com.norravia.delivery.rebuild.geolocation.map.MapViewModel

class RetryMapAction(private val viewModel: MapViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.retry()
    }
}
