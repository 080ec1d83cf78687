/*
 * Serializable holder for a single transaction identifier string.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
class TransactionIdWrapper(
    val transactionId: String,
)
