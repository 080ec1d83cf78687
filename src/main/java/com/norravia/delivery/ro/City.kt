/*
 * Names a city and holds its locations, serializable through kotlinx and Java.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
class City<T : java.io.Serializable>(
    val name: String,
    val locations: List<T>
) : java.io.Serializable
