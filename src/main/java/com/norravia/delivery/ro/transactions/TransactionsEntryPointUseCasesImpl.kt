/*
 * Decides whether the transactions entry point is shown: the remote flag config must contain both
 * feature flags, and both must be true.
 */
package com.norravia.delivery.ro.transactions

import com.norravia.delivery.ro.DeliveryRoService

class TransactionsEntryPointUseCasesImpl(
    val deliveryRoService: DeliveryRoService
) {
    /**
     * Any error thrown, including a failed fetch, gives false.
     */
    suspend fun isEnabled(): Boolean {
        return kotlin.runCatching {
            val response = deliveryRoService.fetchFlagConfig()
            val generalFlagValue = response.features
                .firstOrNull { it.name == "delivery-ro-enable" }
                ?: return@runCatching false
            val transactionsEntryPointEnabled = response.features
                .firstOrNull { it.name == "delivery-ro-enable-listing" }
                ?: return@runCatching false

            generalFlagValue.value && transactionsEntryPointEnabled.value
        }.getOrDefault(false)
    }
}
