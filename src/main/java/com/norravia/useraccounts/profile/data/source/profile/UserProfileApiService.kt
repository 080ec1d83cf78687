package com.norravia.useraccounts.profile.data.source.profile

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/** The signed-in user's profile: the data that others see and the business data of a trader. */
interface UserProfileApiService {

    @GET("api/v1/users/me/profile")
    suspend fun basicData(): BasicDataResponse

    @PUT("api/v1/users/me/profile")
    suspend fun saveBasicData(@Body data: BasicDataRequest): BasicDataResponse
}

@Serializable
data class BasicDataResponse(val data: BasicData) {
    @Serializable
    data class BasicData(
        val id: String,
        val uuid: String? = null,
        val name: String? = null,
        val phone: String? = null,
        val email: String? = null,
        val photo: String? = null,
        val location: Location? = null,
        @SerialName("show_profile") val showProfile: Boolean = true,
        @SerialName("is_business") val isBusiness: Boolean = false,
        @SerialName("has_shop") val hasShop: Boolean = false,
    )

    @Serializable
    data class Location(
        val name: String,
        @SerialName("city_id") val cityId: Int,
        @SerialName("district_id") val districtId: Int? = null,
    )
}

@Serializable
data class BasicDataRequest(
    val name: String?,
    val phone: String?,
    @SerialName("city_id") val cityId: Int? = null,
    @SerialName("district_id") val districtId: Int? = null,
    @SerialName("show_profile") val showProfile: Boolean = true,
)
