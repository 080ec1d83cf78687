/*
 * Pairs a county name with a city name, serializable both ways.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
data class ConfigLocation(
    val county: String,
    val city: String
) : java.io.Serializable
