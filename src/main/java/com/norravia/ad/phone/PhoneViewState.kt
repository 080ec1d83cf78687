package com.norravia.ad.phone

/** Where the fetch of an ad's phone numbers stands. */
sealed interface PhoneViewState {
    data object Idle : PhoneViewState
    data object Loading : PhoneViewState
    data class Loaded<T>(val result: Result<T>) : PhoneViewState
}
