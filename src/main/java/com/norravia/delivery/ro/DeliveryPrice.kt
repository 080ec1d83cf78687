/*
 * Holds a delivery price as an amount and its currency, each encoded through the custom serializer
 * named on its field.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable
import java.util.Currency

@Serializable
data class DeliveryPrice(
    @Serializable(with = CentsToFloatSerializer::class)
    val amount: Float,
    @Serializable(with = CurrencySerializer::class)
    val currency: Currency,
) : java.io.Serializable
