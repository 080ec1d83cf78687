/*
 * Deletes one of the current user's cards, using the seller or buyer endpoint as isSeller chooses,
 * and reports the outcome as a Result.
 */
package pl.velvolin.features.safedeal.domain.usecase

import com.norravia.common.util.Mockable
import javax.inject.Inject
import pl.velvolin.features.safedeal.domain.service.DeliveryService
import pl.velvolin.helpers.managers.UserNameProvider

@Mockable
open class DeleteUserCardUseCase @Inject constructor(
    private val service: DeliveryService,
    private val userNameProvider: UserNameProvider
) {

    suspend operator fun invoke(cardId: String, isSeller: Boolean): Result<Unit> {
        return runCatching {
            if (isSeller) {
                // Both branches take the user id from UserNameProvider, so callers pass only the
                // card id.
                service.deleteSellerCard(userNameProvider.numericUserId, cardId)
            } else {
                service.deleteBuyerCard(userNameProvider.numericUserId, cardId)
            }
        }
    }
}
