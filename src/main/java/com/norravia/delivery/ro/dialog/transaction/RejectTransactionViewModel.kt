/*
 * Drives the reject-transaction dialog. loadRejectionReasons fetches seller or buyer reasons from
 * DeliveryRoService, adds a localized "other" entry at the end and publishes the list.
 * onCheckedChanged records the picked reason and switches the free-text field on or off.
 * rejectTransaction fetches the transaction again, then either passes on its current status or
 * submits the rejection. Outcomes leave through two one-slot channels that the UI collects.
 */
package com.norravia.delivery.ro.dialog.transaction

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.delivery.ro.DeliveryRoService
import com.norravia.delivery.ro.Transaction
import com.norravia.delivery.ro.Transaction.Status
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RejectTransactionViewModel @Inject constructor(
    private val deliveryRoService: DeliveryRoService,
    @ApplicationContext context: Context
) : ViewModel() {

    private val _reasons = MutableStateFlow<RejectionReasonsModel?>(null)
    val reasons: StateFlow<RejectionReasonsModel?> = _reasons

    val reason = MutableStateFlow<String?>(null)

    val isLoading = MutableStateFlow(true)

    val customReason = MutableStateFlow("")

    val isNextButtonEnabled = MutableStateFlow(false)

    val isCustomReasonEnabled = MutableStateFlow(false)

    /**
     * Read once at construction. It is both the last list entry and the marker onCheckedChanged
     * compares against, so the free-text mode depends on exact string equality.
     */
    private val otherReasonReason =
        context.getString(com.norravia.ui.R.string.delivery_ro_reject_other_reason)

    /**
     * With capacity 1 the first send returns at once, and a second send waits until the earlier
     * result is received.
     */
    val finalizeResults = Channel<SubmissionResult>(1)
    val transactionStatusResult = Channel<Status>(1)
    fun loadRejectionReasons(isSale: Boolean) {
        viewModelScope.launch {
            runCatching {
                isLoading.value = true

                // For example, seller reasons ["A", "B"] become ["A", "B", other] before being
                // wrapped in the model.
                _reasons.value = deliveryRoService
                    .let {
                        if (isSale) {
                            it.fetchSellerRejectionReasons()
                        } else {
                            it.fetchBuyerRejectionReasons()
                        }
                    }.plus(
                        otherReasonReason,
                    ).let(::RejectionReasonsModel)
                isLoading.value = false
            }.onFailure {
                // The loading flag is cleared on failure too, so the UI never stays stuck in the
                // loading state.
                isLoading.value = false
                // A load failure is reported as the same Failure value as a failed submission.
                finalizeResults.send(SubmissionResult.Failure)
            }
        }
    }

    fun onCheckedChanged(checkedId: String) {
        isNextButtonEnabled.value = true
        // This is null if the reasons have not loaded or the id is not in the list, yet Next is
        // still enabled above.
        reason.value = reasons.value?.run { this.reasons.firstOrNull { it == checkedId } }
        isCustomReasonEnabled.value = reason.value == otherReasonReason
    }

    fun rejectTransaction(transaction: Transaction) {
        viewModelScope.launch {
            runCatching {
                val transactionInfo = deliveryRoService.fetchTransaction(transaction.id)
                // If the fetched transaction is already confirmed, expired or rejected, no reject
                // call is made and the status is sent on instead.
                if (transactionInfo.status == Status.CONFIRMED ||
                    transactionInfo.status == Status.EXPIRED ||
                    transactionInfo.status == Status.REJECTED
                ) {
                    transactionStatusResult.send(transactionInfo.status!!)
                } else {
                    // In free-text mode the typed text is sent as-is, even when it is empty.
                    if (isCustomReasonEnabled.value == true) {
                        deliveryRoService.rejectTransaction(
                            transactionInfo.id,
                            Transaction.RejectTransaction(
                                customReason.value
                            )
                        )
                    } else {
                        deliveryRoService.rejectTransaction(
                            transactionInfo.id,
                            Transaction.RejectTransaction(
                                reason.value.toString()
                            )
                        )
                    }
                    // Sent only after the reject call returns without throwing; any exception
                    // falls through to onFailure below.
                    finalizeResults.send(SubmissionResult.Success)
                }
            }.onFailure {
                finalizeResults.send(SubmissionResult.Failure)
            }
        }
    }
}
