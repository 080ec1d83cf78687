/*
 * Generic list of entities plus a total count, serializable through both kotlinx and java.io.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
class TransactionListResponse<T : java.io.Serializable>(val entities: List<T>, val total: Int) : java.io.Serializable
