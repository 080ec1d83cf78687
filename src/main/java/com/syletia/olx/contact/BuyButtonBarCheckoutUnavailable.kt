/*
 * Sends a "checkout not available anymore" fragment result once pay-and-ship availability has
 * turned false.
 */
package com.syletia.olx.contact

import android.os.Bundle
import androidx.compose.runtime.State
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.CoroutineScope

internal class BuyButtonBarCheckoutUnavailable(
    private val fragment: ContactFormFragment,
    private val isPayAndShipEnabledAndAvailableDelegate: State<Boolean?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope is not used; each run reads the availability value current at that
     * moment.
     */
    public override suspend fun invoke(p1: CoroutineScope) {
        // Only an explicit false counts; a not yet known (null) availability is ignored
        if (isPayAndShipEnabledAndAvailableDelegate.value == false) {
            // An empty Bundle is passed, so listeners get only the result key.
            fragment.setFragmentResult("result_checkout_not_available_anymore",
                Bundle())
        }
    }
}
