/*
 * Decides whether to use the CDN from the fetched feature flag config, letting concurrent callers
 * share one in-flight request. Reaching STARTED marks the next fetch as fresh.
 */
package com.norravia.delivery.ro.cdn

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import com.norravia.delivery.ro.DeliveryRoService
import com.norravia.delivery.ro.fetchFlagConfig
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

class ShouldUseCdnUseCase constructor(private val lifecycleFlow: Flow<Lifecycle.State>, private val deliveryService: DeliveryRoService) {

    @VisibleForTesting
    @Volatile
    var ongoingCall: Deferred<Boolean>? = null
    private val scope = MainScope() + Dispatchers.IO

    internal val nextRequestShouldBeFresh = AtomicBoolean(false)

    init {
        // Each return to STARTED makes the next flag request skip any cached config
        scope.launch {
            lifecycleFlow.filter { it == Lifecycle.State.STARTED }.collect {
                nextRequestShouldBeFresh.set(true)
            }
        }
    }

    /**
     * Synchronized so that callers arriving together reuse one Deferred rather than starting two
     * fetches.
     */
    @Synchronized
    private fun assertCall(): Deferred<Boolean> {
        var currentCall = ongoingCall
        if (currentCall == null) {
            currentCall = scope.async {
                // getAndSet consumes the marker, so only one fetch per STARTED event bypasses the
                // cache.
                val freshOverride = nextRequestShouldBeFresh.getAndSet(false)
                // True only if a feature named delivery-ro-cdn has a true value; a missing flag
                // yields false.
                deliveryService.fetchFlagConfig(freshOverride).features.any { it.name == "delivery-ro-cdn" && it.value }
            }
            ongoingCall = currentCall
        }
        return currentCall
    }

    suspend fun shouldUseCdn(): Boolean {
        return try {
            assertCall().await()
        } finally {
            // Cleared after success or failure, so the next call starts a new fetch.
            ongoingCall = null
        }
    }

}
