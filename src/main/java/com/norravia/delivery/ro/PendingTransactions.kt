/*
 * Serializable wrapper for a single pending count; as a plain class, its instances compare by
 * identity rather than by value.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
class PendingTransactions(val pending: Int)
