/*
 * Declares the HTTP calls that read and save the signed-in user's profile and a trader's business
 * data, with the JSON bodies they exchange. Reads and saves come in pairs on a shared path. Each
 * save answers with the same response type that its read returns, so a caller can take the saved
 * state straight from the reply. SerialName maps the snake_case JSON keys onto the Kotlin
 * properties.
 */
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

    @GET("api/v1/users/me/business")
    suspend fun businessData(): BusinessDataResponse

    /**
     * Sends only the inner BusinessData, so verificationStatus is never sent; it comes back in the
     * reply.
     */
    @PUT("api/v1/users/me/business")
    suspend fun saveBusinessData(@Body data: BusinessDataResponse.BusinessData): BusinessDataResponse
}

/** The trader's business data; none where the user hasn't declared themselves a trader. */
@Serializable
data class BusinessDataResponse(
    val data: BusinessData? = null,
    @SerialName("verification_status") val verificationStatus: String = "NOT_DECLARED",
) {
    /**
     * name, email and phone have no defaults, so a reply missing any of them fails to decode;
     * hasVat reads as false when absent.
     */
    @Serializable
    data class BusinessData(
        val name: String,
        @SerialName("tax_id") val taxId: String? = null,
        @SerialName("has_vat") val hasVat: Boolean = false,
        val email: String,
        val phone: String,
        val address: Address? = null,
    )

    @Serializable
    data class Address(
        val street: String,
        val number: String,
        @SerialName("apartment_number") val apartmentNumber: String? = null,
        @SerialName("zip_code") val zipCode: String,
        val city: String,
        val county: String? = null,
        val country: String,
    )
}

/**
 * data has no default here, unlike in BusinessDataResponse, so a reply without it fails to decode.
 */
@Serializable
data class BasicDataResponse(val data: BasicData) {
    /**
     * Only id is required; absent flags fall back to showProfile true and to isBusiness and
     * hasShop false.
     */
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
        @SerialName("city_id") val cityId: String? = null,
        @SerialName("district_id") val districtId: String? = null,
    )
}

/**
 * name and phone must be passed even when null; location reuses the response type, so a loaded
 * location can be sent back as it is.
 */
@Serializable
data class BasicDataRequest(
    val name: String?,
    val phone: String?,
    val location: BasicDataResponse.Location? = null,
    @SerialName("show_profile") val showProfile: Boolean = true,
)
