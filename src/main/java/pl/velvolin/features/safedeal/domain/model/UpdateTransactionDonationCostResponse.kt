/*
 * Serializable response body that holds only a transaction cost.
 */
package pl.velvolin.features.safedeal.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateTransactionDonationCostResponse(
    val cost: Transaction.Cost
)
