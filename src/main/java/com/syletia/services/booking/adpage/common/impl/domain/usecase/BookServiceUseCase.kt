package com.syletia.services.booking.adpage.common.impl.domain.usecase

import com.syletia.services.booking.adpage.common.impl.data.ServicesBookingService
import com.syletia.services.booking.adpage.common.impl.domain.models.ServicesBookingConfig
import com.syletia.services.common.impl.domain.StatusResource
import javax.inject.Inject

/** Books the ad's service for the days of [servicesBookingConfig]; days already taken fail as invalid. */
class BookServiceUseCase @Inject constructor(private val service: ServicesBookingService) {

    suspend operator fun invoke(adId: String, servicesBookingConfig: ServicesBookingConfig): StatusResource<Unit> =
        runCatching { service.book(adId, servicesBookingConfig) }
            .fold({ StatusResource.Success(Unit) }, { StatusResource.Failure(it.toBookingException()) })
}
