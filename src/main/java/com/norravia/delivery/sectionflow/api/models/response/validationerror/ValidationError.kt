/*
 * Models the validation failures a response can report as a sealed set that kotlinx.serialization
 * encodes polymorphically, each variant tagged by its serial name.
 */
package com.norravia.delivery.sectionflow.api.models.response.validationerror

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface ValidationError {

    @Serializable
    @SerialName("required")
    data object Required : ValidationError

    @Serializable
    @SerialName("invalid")
    data object Invalid : ValidationError

    @Serializable
    @SerialName("unsupported")
    data object Unsupported : ValidationError

    @Serializable
    @SerialName("length")
    data class Length(
        val maxLength: Int? = null,
        val minLength: Int? = null,
    ) : ValidationError

}
