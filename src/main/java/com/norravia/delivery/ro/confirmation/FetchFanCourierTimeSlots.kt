/*
 * Loads FanCourier time slots from deliveryService through retryUntilSuccess, and raises
 * loadingHasIssues whenever a failed attempt is handed to onRetry.
 */
package com.norravia.delivery.ro.confirmation

import com.norravia.delivery.ro.FanCourierTimeSlots
import com.norravia.delivery.ro.ext.isClientError
import com.norravia.delivery.ro.retryUntilSuccess

/**
 * A client error is rethrown wrapped in IllegalStateException, and loadingHasIssues is left
 * unchanged for that error.
 */
internal suspend fun ConfirmationFlowViewModelApiImpl.fetchFanCourierTimeSlotsWithRetry(): FanCourierTimeSlots =
    retryUntilSuccess(
        onRetry = {
            if (it.isClientError()) throw IllegalStateException(it)
            // TODO log the error
            loadingHasIssues.value = true
        },
        block = {
            deliveryService.fetchFanCourierTimeSlots()
        }
    )
