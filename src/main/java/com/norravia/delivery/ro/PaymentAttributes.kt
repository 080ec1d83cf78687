/*
 * Serializable pairing of a delivery price with payout methods, which default to an empty list
 * when absent from the input.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
data class PaymentAttributes(
    val price: DeliveryPrice,
    val payoutMethods: List<PayoutMethod> = emptyList(),
)
