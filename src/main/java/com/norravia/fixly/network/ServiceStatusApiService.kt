package com.norravia.fixly.network

import kotlinx.serialization.Serializable
import retrofit2.http.GET

/** Whether the services platform takes sign-ups of new providers now. */
interface ServiceStatusApiService {
    @GET("api/v1/services/fixly/status")
    fun getSignupStatus(): ServiceStatus
}

@Serializable
data class ServiceStatus(val enabled: Boolean = false)
