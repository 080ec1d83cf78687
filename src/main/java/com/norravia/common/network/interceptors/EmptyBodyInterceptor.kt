package com.norravia.common.network.interceptors

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Gives a successful response without a body an empty JSON object as its body, so that a JSON
 * converter reads it as an object with defaults instead of failing on no content.
 */
object EmptyBodyInterceptor : Interceptor {

    private const val NO_CONTENT = 204
    private const val RESET_CONTENT = 205

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body
        if (!response.isSuccessful || (body != null && body.contentLength() != 0L && response.code != NO_CONTENT && response.code != RESET_CONTENT)) {
            return response
        }
        body?.close()
        return response.newBuilder()
            .code(if (response.code == NO_CONTENT || response.code == RESET_CONTENT) 200 else response.code)
            .body("{}".toResponseBody("application/json".toMediaType()))
            .build()
    }
}
