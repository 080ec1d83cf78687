/*
 * Holds an office's id and address fields, serializable through both kotlinx.serialization and
 * Java serialization.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
data class PostaRomanaOffice(
    val id: String,
    val city: String,
    val county: String,
    val postalCode: String,
    val street: String,
) : java.io.Serializable
