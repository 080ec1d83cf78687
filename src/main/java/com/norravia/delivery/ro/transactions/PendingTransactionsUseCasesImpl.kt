package com.norravia.delivery.ro.transactions

import com.norravia.delivery.ro.DeliveryRoService
import kotlin.coroutines.cancellation.CancellationException

class PendingTransactionsUseCasesImpl(
    val deliveryRoService: DeliveryRoService
) {
    suspend fun getNumberOfPendingTransactions(): Int {
        // Any thrown error other than cancellation gives 0, so the caller shows nothing.
        return try {
            deliveryRoService
                .fetchNumberOfPendingTransactions().pending
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            //Error means nothing has to be shown
            0
        }
    }
}
