package com.norravia.common.network.mappers

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import retrofit2.HttpException

private val errorBodyJson = Json { ignoreUnknownKeys = true }

/** The error response's body read as [deserializer] gives it, or null where it can't be read so. */
fun <T> HttpException.getErrorBodyAs(deserializer: DeserializationStrategy<T>): T? =
    runCatching {
        response()?.errorBody()?.string()?.let { errorBodyJson.decodeFromString(deserializer, it) }
    }.getOrNull()
