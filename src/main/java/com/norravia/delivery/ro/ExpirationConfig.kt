/*
 * Holds pending and shipping expiration values, each 0 when absent from JSON.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
class ExpirationConfig(val pending: Long = 0, val shipping: Long = 0) : java.io.Serializable
