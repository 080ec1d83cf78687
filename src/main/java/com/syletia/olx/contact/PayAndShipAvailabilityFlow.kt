/*
 * Builds a flow body that emits whether checkout is available for the ad.
 */
package com.syletia.olx.contact

import kotlinx.coroutines.flow.FlowCollector

internal class PayAndShipAvailabilityFlow(private val fragment: ContactFormFragment) :
    suspend (FlowCollector<Boolean>) -> Unit {
    public override suspend fun invoke(p1: FlowCollector<Boolean>) {
        // The coroutine suspends on await until availability is known, then emits that one value.
        p1.emit(fragment.contactFormViewModel.isCheckoutAvailableForAd.await())
    }
}
