/*
 * Runs a suspending block again and again, waiting one second after each failure. retry stops
 * after a set number of attempts and then yields null. retryUntilSuccess keeps looping until the
 * block returns.
 */
package com.norravia.delivery.ro

import kotlinx.coroutines.delay

private const val DELAY_BEFORE_RETRY = 1000L

suspend fun <T> retry(
    retryCount: Int = 5,
    onRetry: ((throwable: Throwable) -> Unit)? = null,
    block: suspend () -> T,
): T? {
    var count = 0
    while (true) {
        val result = runCatching { block() }.onFailure {
            onRetry?.invoke(it)
            delay(DELAY_BEFORE_RETRY)
        }
        // The count is checked only after an attempt, so a retryCount of 0 or 1 still runs the
        // block once. With the default of 5, the fifth failure returns null, after its delay has
        // passed.
        if (++count >= retryCount || result.isSuccess) return result.getOrNull()
    }
}

suspend fun <T> retryUntilSuccess(
    onRetry: ((throwable: Throwable) -> Unit)? = null,
    block: suspend () -> T,
): T {
    while (true) {
        val result = runCatching { block() }
            .onFailure {
                onRetry?.invoke(it)
                delay(DELAY_BEFORE_RETRY)
            }
        if (result.isSuccess) return result.getOrThrow()
    }
}
