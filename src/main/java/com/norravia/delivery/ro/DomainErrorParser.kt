/*
 * Decodes a Retrofit HTTP error's body into a DomainError using the injected Json, giving null
 * when the body is absent or is not valid DomainError JSON.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import retrofit2.HttpException

class DomainErrorParser(private val json: Json) {
    val HttpException.domainError: DomainError?
        get() = try {
            response()?.errorBody()?.string()?.let { json.decodeFromString<DomainError>(it) }
        } catch (e: SerializationException) {
            null
        }
}
