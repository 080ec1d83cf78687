/*
 * Fetches an ad's booking calendar for a date range. It also holds the mapping from any thrown
 * failure to a BookingStatusResourceException, which the other booking use cases share.
 */
package com.syletia.services.booking.adpage.common.impl.domain.usecase

import com.syletia.services.booking.adpage.common.impl.data.ServicesBookingService
import com.syletia.services.booking.adpage.common.impl.data.models.ServicesCalendarAvailabilityResponse
import com.syletia.services.booking.common.impl.domain.BookingStatusResourceException
import com.syletia.services.common.impl.domain.StatusResource
import javax.inject.Inject

/** The ad's booking calendar from [startDate] to [endDate]. */
class RequestCalendarAvailabilityUseCase @Inject constructor(private val service: ServicesBookingService) {

    /**
     * Only the data part of the answer is kept; a thrown error becomes a Failure instead of
     * propagating.
     */
    suspend operator fun invoke(adId: String, startDate: String, endDate: String): StatusResource<ServicesCalendarAvailabilityResponse> =
        runCatching { service.getAvailability(adId, startDate, endDate).data }
            .fold({ StatusResource.Success(it) }, { StatusResource.Failure(it.toBookingException()) })
}

/** The server's answer as the booking's failure: 400 wrong or taken days, 401 not signed in. */
fun Throwable.toBookingException(): BookingStatusResourceException = when ((this as? retrofit2.HttpException)?.code()) {
    // 409 is handled like 400. A throwable that isn't an HTTP error has no code, so it falls to
    // UNKNOWN along with any other status.
    400, 409 -> BookingStatusResourceException.INVALID_DATES
    401 -> BookingStatusResourceException.UNAUTHORIZED
    else -> BookingStatusResourceException.UNKNOWN
}
