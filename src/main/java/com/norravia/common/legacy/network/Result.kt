package com.norravia.common.legacy.network

import com.norravia.common.network.ErrorModel

/** What a call to the REST API came to: its data, nothing, or why it failed. */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    object Empty : Result<Nothing>()

    sealed class Failure : Result<Nothing>() {
        data class ExceptionError(val exception: Exception) : Failure()
        data class ErrorMessage(val message: String) : Failure()
        data class Error(val error: ErrorModel) : Failure()
    }
}
