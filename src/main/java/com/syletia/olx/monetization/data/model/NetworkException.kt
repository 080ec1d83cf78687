package com.syletia.olx.monetization.data.model

import retrofit2.HttpException

/** Why a call to the monetization API failed, by the status that the server answered. */
sealed class NetworkException(message: String?) : Exception(message) {
    /** The server can't serve this version of the app: it asks for an update. */
    class UnprocessableEntity(message: String?) : NetworkException(message)

    class Http(val code: Int, message: String?) : NetworkException(message)

    class Connection(cause: Throwable) : NetworkException(cause.message)

    companion object {
        fun of(throwable: Throwable): Throwable = when {
            throwable is NetworkException -> throwable
            throwable is HttpException && throwable.code() == 426 -> UnprocessableEntity(throwable.message())
            throwable is HttpException -> Http(throwable.code(), throwable.response()?.errorBody()?.string() ?: throwable.message())
            throwable is java.io.IOException -> Connection(throwable)
            else -> throwable
        }
    }
}
