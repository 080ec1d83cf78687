package com.norravia.common.network

/** An error that the REST API answered, with the fields that failed validation. */
data class ErrorModel(
    val status: Int?,
    val title: String?,
    val detail: String?,
    val validations: List<Validation>?,
    val errorMetadata: List<ErrorMessage>?,
) {
    data class Validation(val field: String?, val title: String?, val details: String?)

    data class ErrorMessage(val code: String?, val message: String?)
}
