/*
 * Loads the methods config from deliveryService through retryUntilSuccess, with the same failure
 * handling as the time slot fetch.
 */
package com.norravia.delivery.ro.confirmation

import com.norravia.delivery.ro.MethodsConfig
import com.norravia.delivery.ro.ext.isClientError
import com.norravia.delivery.ro.retryUntilSuccess

/**
 * Client errors leave as IllegalStateException, and any other failure only sets loadingHasIssues
 * to true.
 */
internal suspend fun ConfirmationFlowViewModelApiImpl.fetchMethodsConfigWithRetry(): MethodsConfig = retryUntilSuccess(
    onRetry = {
        if (it.isClientError()) throw IllegalStateException(it)
        // TODO log the exception
        loadingHasIssues.value = true
    },
    block = {
        deliveryService.fetchMethodsConfig()
    }
)
