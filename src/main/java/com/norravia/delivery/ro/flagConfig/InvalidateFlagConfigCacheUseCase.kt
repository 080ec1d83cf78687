/*
 * Refreshes the delivery flag config once when invoked and again on each login or logout event.
 * One launched coroutine does the first refresh and then collects the merged session events.
 * Failed refreshes are discarded, so collecting continues.
 */
package com.norravia.delivery.ro.flagConfig

import com.norravia.common.auth.UserSessionEvents
import com.norravia.delivery.ro.DeliveryRoService
import com.norravia.delivery.ro.fetchFlagConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class InvalidateFlagConfigCacheUseCase(
    private val coroutineScope: CoroutineScope,
    private val userSessionEvents: UserSessionEvents,
    private val deliveryRoService: DeliveryRoService
) {

    /**
     * SupervisorJob keeps a failed child from cancelling the scope, and Dispatchers.IO moves the
     * fetches off the main thread.
     */
    @Inject
    constructor(
        userSessionEvents: UserSessionEvents,
        deliveryRoService: DeliveryRoService
    ) : this(
        coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
        userSessionEvents = userSessionEvents,
        deliveryRoService = deliveryRoService
    )

    operator fun invoke() {
        // Every call starts another collector.
        coroutineScope.launch {
            invalidateCacheOnAppStart()
            invalidateCacheOnAuthStateChange()
        }
    }

    private suspend fun invalidateCacheOnAppStart() {
        invalidateFlagConfigCache()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun invalidateCacheOnAuthStateChange() {
        // distinctUntilChanged drops an event equal to the one just before it, even when the two
        // come from different flows.
        merge(
            userSessionEvents.loginEvent,
            userSessionEvents.logoutEvent
        ).distinctUntilChanged()
            .collect {
                invalidateFlagConfigCache()
            }
    }

    private suspend fun invalidateFlagConfigCache() {
        runCatching {
            deliveryRoService.fetchFlagConfig(
                forceRefresh = true
            )
        }
    }
}
