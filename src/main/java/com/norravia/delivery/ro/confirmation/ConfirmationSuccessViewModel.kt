package com.norravia.delivery.ro.confirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.delivery.DoesConversationExist
import com.norravia.delivery.ro.DeliveryRoService
import com.norravia.delivery.ro.Transaction
import com.norravia.delivery.ro.retryUntilSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

@HiltViewModel
class ConfirmationSuccessViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val deliveryService: DeliveryRoService,
    private val doesConversationExist: DoesConversationExist,
) : ViewModel() {

    private class NoAttemptsLeft(cause: Throwable?) : Exception(cause)

    private companion object {
        const val MAX_ATTEMPTS = 5
    }

    /**
     * Throws IllegalArgumentException during construction if the "transaction" entry is absent
     * from the saved state.
     */
    val transaction: Transaction = requireNotNull(savedStateHandle["transaction"])

    /**
     * Asynchronously delays retrieving the [Transaction.Waybill] until [waybill]'s [Deferred.await]
     * is called, which then performs the retrieval.
     *
     * Should this retrieval fail (i.e. an exception is thrown by the [DeliveryRoService]
     * or there's no waybill in the [Transaction]'s [Transaction.Shipment]), it'll be retried up to
     * [MAX_ATTEMPTS] attempts in total.
     *
     * If the retrieval failed [MAX_ATTEMPTS] times, a [NoAttemptsLeft] is thrown, with the last
     * failure as its cause.
     *
     * @throws NoAttemptsLeft if downloading the waybill failed [MAX_ATTEMPTS] times.
     */
    val waybill = viewModelScope.async(start = CoroutineStart.LAZY) {
        // getAndDecrement returns 4, 3, 2, 1, 0 on failures one to five, so only the fifth failure
        // throws: five attempts in total.
        val attemptsLeft = AtomicInteger(MAX_ATTEMPTS - 1) // first attempt should *not* be counted
        retryUntilSuccess(
            onRetry = { cause ->
                if (attemptsLeft.getAndDecrement() <= 0) {
                    // Wrapping keeps the last failure reachable as the cause of the exception
                    // reported to callers.
                    throw NoAttemptsLeft(cause = cause)
                }
            },
            block = {
                deliveryService.fetchTransaction(transactionId = transaction.id).shipment
                    ?.waybill ?: throw NullPointerException("waybill is missing")
            })
    }

    /**
     * Lazy, so the lookup runs only on the first await or start; later awaits reuse the same
     * result.
     */
    val conversationExists = viewModelScope.async(start = CoroutineStart.LAZY) {
        doesConversationExist(
            adId = transaction.ad.id.toString(),
            participantId = transaction.buyer.id.toString()
        )
    }
}
