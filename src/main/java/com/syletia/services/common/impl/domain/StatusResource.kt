package com.syletia.services.common.impl.domain

/** What a call of the services' server came to: its data, or why it failed. */
sealed class StatusResource<out T> {
    data class Success<T>(val data: T) : StatusResource<T>()
    data class Failure(val exception: Enum<*>) : StatusResource<Nothing>()
}
