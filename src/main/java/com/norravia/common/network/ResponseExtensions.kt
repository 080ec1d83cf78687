package com.norravia.common.network

import retrofit2.HttpException
import retrofit2.Response

/** The body of a successful response; an error response or an empty body throws. */
fun <T> Response<T>.bodyOrThrow(): T {
    if (!isSuccessful) throw HttpException(this)
    return body() ?: throw IllegalStateException("Empty body: ${raw().request.url}")
}

/** The server answered that it has nothing to send (204). */
val Response<*>.isNoContentCode: Boolean
    get() = code() == 204
