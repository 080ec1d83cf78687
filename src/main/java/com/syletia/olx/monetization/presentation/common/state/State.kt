package com.syletia.olx.monetization.presentation.common.state

/** Where a load or a submission of the monetization screens stands. */
sealed class State<out T> {
    object Idle : State<Nothing>()
    object Loading : State<Nothing>()
    data class Success<out T>(val data: T) : State<T>()
    data class Error(val error: Throwable) : State<Nothing>()
}
