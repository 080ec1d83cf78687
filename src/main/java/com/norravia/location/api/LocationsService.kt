package com.norravia.location.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The country's regions, their cities and the cities' districts, for the location chooser. */
internal interface LocationsService {

    @GET("api/v1/locations/regions/")
    suspend fun getRegions(@Query("scope") scope: String?): LocationsResponse<Region>

    @GET("api/v1/locations/regions/{regionId}/cities/")
    suspend fun getCities(@Path("regionId") regionId: String, @Query("scope") scope: String?): LocationsResponse<City>

    @GET("api/v1/locations/cities/{cityId}/districts/")
    suspend fun getDistricts(@Path("cityId") cityId: String, @Query("scope") scope: String?): LocationsResponse<District>
}

@Serializable
internal data class LocationsResponse<T>(
    @SerialName("data") val data: List<T> = emptyList(),
)

@Serializable
internal data class Region(
    @SerialName("id") val id: String,
    @SerialName("name") val name: String,
)

@Serializable
internal data class City(
    @SerialName("id") val id: String,
    @SerialName("name") val name: String,
    @SerialName("has_districts") val hasDistricts: Boolean = false,
)

@Serializable
internal data class District(
    @SerialName("id") val id: String,
    @SerialName("name") val name: String,
)
