/*
 * Sends the provider's block or unblock of a range of days for an ad and turns the call's outcome
 * into a StatusResource.
 */
package com.syletia.services.booking.adpage.bookingblock.impl.domain.usecase

import com.syletia.services.booking.adpage.bookingblock.impl.domain.model.BlockAction
import com.syletia.services.booking.adpage.common.impl.data.ServicesBookingService
import com.syletia.services.booking.adpage.common.impl.domain.models.ServicesBookingConfig
import com.syletia.services.booking.adpage.common.impl.domain.usecase.toBookingException
import com.syletia.services.common.impl.domain.StatusResource
import javax.inject.Inject

/** Blocks or unblocks the days of [servicesBookingConfig] in the provider's calendar of the ad. */
class BlockActionServicesBookingUseCase @Inject constructor(private val service: ServicesBookingService) {

    /**
     * The action's key becomes the endpoint's path segment. A thrown error, HTTP or not, becomes a
     * Failure through toBookingException instead of escaping, so callers only check the result.
     */
    suspend operator fun invoke(adId: String, blockAction: BlockAction, servicesBookingConfig: ServicesBookingConfig): StatusResource<Unit> =
        runCatching { service.blockAction(adId, blockAction.key, servicesBookingConfig) }
            .fold({ StatusResource.Success(Unit) }, { StatusResource.Failure(it.toBookingException()) })
}
