/*
 * Bundles a shipment's delivery provider, payment type and price into one serializable record.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
data class ShipmentDetails(val shipmentMethod: DeliveryProvider,
        val paymentMethod: PaymentType,
        val price: DeliveryPrice)
