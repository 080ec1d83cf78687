/*
 * Turns two DeliveryService calls into Result values through runCatching, so a failed call or a
 * failed mapping comes back as a failure rather than being thrown.
 */
package pl.velvolin.features.safedeal.domain.usecase

import com.norravia.common.util.Mockable
import javax.inject.Inject
import pl.velvolin.features.safedeal.data.api.Recipient
import pl.velvolin.features.safedeal.data.api.transaction.TransactionPost
import pl.velvolin.features.safedeal.data.api.user.mapToUserModel
import pl.velvolin.features.safedeal.domain.model.Transaction
import pl.velvolin.features.safedeal.domain.service.DeliveryService

@Mockable
open class ContactDetailsUseCase @Inject constructor(
    private val service: DeliveryService
) {

    suspend fun initTransaction(
        adId: String,
        recipient: Recipient,
        quantity: Int? = null,
    ): Result<Transaction> = runCatching {
        // Recipient and the optional quantity go in one TransactionPost body, and only the
        // response's transactionData is returned.
        service.initTransaction(adId, TransactionPost(recipient, quantity)).transactionData
    }

    // The experiment flag is only sent when enabled; otherwise null is passed
    suspend fun loadBuyer(userId: String, enableUnificationCheckoutExperiment: Boolean = false) = runCatching {
        // The raw buyer response is mapped to the user model inside runCatching, so a mapping
        // error also ends as a failed Result.
        service.loadBuyer(userId, enableUnificationCheckoutExperiment.takeIf { it }).mapToUserModel()
    }
}
