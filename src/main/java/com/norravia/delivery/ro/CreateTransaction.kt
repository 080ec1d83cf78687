/*
 * Serializable payload carrying a single integer ad id.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
data class CreateTransaction(
    val adId: Int
)
