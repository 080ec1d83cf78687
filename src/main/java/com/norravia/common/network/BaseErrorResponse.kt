/*
 * Models an error answer's JSON: the main error with the fields that failed validation, plus
 * optional coded messages.
 */
package com.norravia.common.network

import kotlinx.serialization.Serializable

/** The body of an error answer of the REST API. */
@Serializable
data class BaseErrorResponse(val error: Error, val metadata: Metadata? = null) {
    /**
     * Each field defaults to null, so a partial object still decodes, but the outer "error" key
     * has no default and must be present.
     */
    @Serializable
    data class Error(
        val status: Int? = null,
        val title: String? = null,
        val detail: String? = null,
        val validation: List<Validation>? = null,
    )

    @Serializable
    data class Validation(val field: String? = null, val title: String? = null, val detail: String? = null)

    @Serializable
    data class Metadata(val errors: List<MetadataError>? = null)

    @Serializable
    data class MetadataError(val code: String? = null, val message: String? = null)
}
