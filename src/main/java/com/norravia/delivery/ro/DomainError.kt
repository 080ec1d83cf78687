/*
 * Carries an error message together with its error code, and both are required when decoding.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.Serializable

@Serializable
class DomainError(
    val message: String,
    val errorCode: String,
)
