package com.norravia.delivery.ro.transactions

import com.norravia.delivery.ro.DeliveryRoService

class PendingTransactionsUseCasesImpl(
    val deliveryRoService: DeliveryRoService
) {
    suspend fun getNumberOfPendingTransactions(): Int {
        // Any thrown error gives 0, so the caller shows nothing.
        return try {
            deliveryRoService
                .fetchNumberOfPendingTransactions().pending
        } catch (error: Throwable) {
            //Error means nothing has to be shown
            0
        }
    }
}
