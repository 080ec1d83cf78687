/*
 * Serializable config giving each delivery provider a default payment type and per-payment
 * attributes.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
data class MethodsConfig(
    val default: Map<DeliveryProvider, PaymentType>,
    val methods: Map<DeliveryProvider, Map<PaymentType, PaymentAttributes>>
)
