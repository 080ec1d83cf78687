/*
 * Serializable fee payload that holds a list of ShipmentDetails prices.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
data class ShipmentFee(
    val prices: List<ShipmentDetails>,
)
