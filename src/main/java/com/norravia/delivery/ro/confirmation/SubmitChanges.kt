package com.norravia.delivery.ro.confirmation

import com.norravia.delivery.ro.ConfirmationData
import com.norravia.delivery.ro.Transaction
import com.norravia.delivery.ro.ext.isClientError
import com.norravia.delivery.ro.retryUntilSuccess
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * Runs the suspendable part of changes submission logic.
 * @param previousOperationToCancel to cancel and consequently join any previous and ongoing
 * changes submission operation before launching a new one.
 */
internal suspend fun ConfirmationFlowViewModelApiImpl.submitChanges(previousOperationToCancel: Job?) {
    // Waits for any earlier submission to finish cancelling first, so its flag updates cannot
    // interleave with this one.
    previousOperationToCancel?.cancelAndJoin()
    submittingChanges.value = true
    val result = runCatching {
        val data = ConfirmationData(
            buildSenderForSubmittingChanges(),
            buildPayeeForSubmittingChanges(), // TODO sanitise values
        )
        // A client error is rethrown as IllegalStateException, failing the runCatching; other
        // failures only set loadingHasIssues.
        retryUntilSuccess(
            onRetry = {
                if (it.isClientError()) throw IllegalStateException(it)
                loadingHasIssues.value = true
            },
            block = {
                deliveryService.updateTransactionForConfirmation(
                    transaction.id,
                    data,
                )
            },
        )
        submittingChanges.value = false
    }
    // This covers exceptions from building the data as well as from the update call.
    if (!result.isSuccess) {
        // Refresh the transaction to find out whether the failure is irrecoverable
        val refresh = runCatching { deliveryService.fetchTransaction(this.transaction.id) }
        // If the refresh itself fails, the status is null and nothing is completed.
        when (refresh.getOrNull()?.status) {
            Transaction.Status.REJECTED -> irrecoverableFailure.complete(ConfirmationFlowViewModelApi.IrrecoverableFailure.AlreadyRejected)
            Transaction.Status.EXPIRED -> irrecoverableFailure.complete(ConfirmationFlowViewModelApi.IrrecoverableFailure.AlreadyExpired)
            else -> {
                // nothing to do for other statuses
            }
        }
    }
}
