/*
 * Sends one transaction request to the server, built from the arguments, through safeIOCall. The
 * call therefore runs on the IO dispatcher, and a failure comes back as a failed Result instead of
 * being thrown.
 */
package com.syletia.olx.monetization.domain.usecase

import com.syletia.olx.monetization.data.model.TransactionRequest
import com.syletia.olx.monetization.data.model.TransactionType
import com.syletia.olx.monetization.data.repository.MonetizationApi
import javax.inject.Inject

/** Opens at the server the transaction that pays for the products, through the chosen provider. */
class PostTransactionUseCase @Inject constructor(private val api: MonetizationApi) {
    suspend operator fun invoke(
        entitlements: List<String>,
        packetEntitlements: List<String>,
        providerId: String,
        promoPoints: Double?,
        adId: Int?,
        zoneId: String?,
    ): Result<TransactionType> = safeIOCall {
        // The arguments go into TransactionRequest in the same order, with nulls passed through
        // unchanged.
        api.postTransaction(TransactionRequest(entitlements, packetEntitlements, providerId, promoPoints, adId, zoneId))
    }
}
