/*
 * The Retrofit interface for the booking endpoints of one ad, with the serializable bodies of the
 * two GET answers. Each call suspends and throws on a failed HTTP status, and the use cases turn
 * that into StatusResource failures.
 */
package com.syletia.services.booking.adpage.common.impl.data

import com.syletia.services.booking.adpage.common.impl.data.models.ServicesCalendarAvailabilityResponse
import com.syletia.services.booking.adpage.common.impl.domain.models.ServicesBookingConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The services' booking endpoints of an ad: whether it takes bookings, its calendar, its bookings and blocked days. */
interface ServicesBookingService {

    @GET("api/v1/services/booking/{adId}/options")
    suspend fun getOptions(@Path("adId") adId: String): BookingOptionsResponse

    /**
     * Start and end go as query parameters in the "yyyy-MM-dd" form that DateUtilsServices
     * produces.
     */
    @GET("api/v1/services/booking/{adId}/availability")
    suspend fun getAvailability(
        @Path("adId") adId: String,
        @Query("start") startDate: String,
        @Query("end") endDate: String,
    ): AvailabilityResponse

    /** Blocks or unblocks days of the provider's own ad; [action] is "block" or "unblock". */
    @POST("api/v1/services/booking/{adId}/{action}")
    suspend fun blockAction(@Path("adId") adId: String, @Path("action") action: String, @Body config: ServicesBookingConfig)

    /**
     * The config goes as the JSON body, with both date pairs of ServicesBookingConfig filled.
     */
    @POST("api/v1/services/booking/{adId}/bookings")
    suspend fun book(@Path("adId") adId: String, @Body config: ServicesBookingConfig)
}

@Serializable
data class BookingOptionsResponse(val data: Options) {
    /**
     * Missing fields decode as false, so an answer without them gives the ad no booking block.
     */
    @Serializable
    data class Options(
        @SerialName("booking_availability") val bookingAvailability: Boolean = false,
        @SerialName("is_str_category") val isStrCategory: Boolean = false,
    )
}

@Serializable
data class AvailabilityResponse(val data: ServicesCalendarAvailabilityResponse)
