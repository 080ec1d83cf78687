/*
 * Wraps confirming the service point held by the details view model as a no-argument callback.
 */
package com.norravia.delivery.rebuild.geolocation.ui

import com.norravia.delivery.rebuild.geolocation.map.details.ServicePointDetailsViewModel

class ConfirmServicePointAction(
    private val viewModel: ServicePointDetailsViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.confirmServicePoint()
    }
}
