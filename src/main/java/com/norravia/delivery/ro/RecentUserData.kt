/*
 * Stores a user's latest shipment and payment choices as one kotlinx-serializable tree, where
 * every leaf is nullable so partly filled choices still serialize.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
data class RecentUserData(
    val shipment: Shipment,
    val payment: Payment
) {
    @Serializable
    data class Shipment(
        val method: DeliveryProvider?,
        val firstName: String?,
        val lastName: String?,
        val email: String?,
        val phone: String?,
        val street: String?,
        val city: String?,
        val county: String?,
        val officeId: OfficeId?
    ) {
        /**
         * Plain classes like this and Payment get no generated equals or copy, so instances
         * compare by identity.
         */
        @Serializable
        class OfficeId(
            val postaRomana: String?
        )
    }

    @Serializable
    class Payment(
        val method: PaymentType?,
        val payoutMethod: PayoutMethod?,
        val iban: String?
    )
}
