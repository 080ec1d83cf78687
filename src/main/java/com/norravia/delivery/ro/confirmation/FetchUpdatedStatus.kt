package com.norravia.delivery.ro.confirmation

import com.norravia.delivery.ro.Transaction

/**
 * Fetches the current status of the transaction from the backend.
 */
internal suspend fun ConfirmationFlowViewModelApiImpl.fetchUpdatedStatus(): Transaction.Status? =
    deliveryService.fetchTransaction(transaction.id).status
