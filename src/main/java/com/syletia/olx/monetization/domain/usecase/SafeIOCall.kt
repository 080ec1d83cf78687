package com.syletia.olx.monetization.domain.usecase

import com.syletia.olx.monetization.data.model.NetworkException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs a call to the server on the IO dispatcher; a failure becomes the result's exception. */
suspend fun <T> safeIOCall(call: suspend () -> T): Result<T> = withContext(Dispatchers.IO) {
    try {
        Result.success(call())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(NetworkException.of(e))
    }
}
