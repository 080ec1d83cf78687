/*
 * Declares the delivery costs endpoint for Retrofit and the JSON it returns, decoded with
 * kotlinx.serialization. getCosts fetches one ad's costs, wrapped in data.
 */
package com.norravia.ad.ui.widgets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.GET
import retrofit2.http.Path

/** What buying an ad with delivery costs the buyer. */
interface AdCostsService {

    @GET("api/v1/delivery/ads/{adId}/costs")
    suspend fun getCosts(@Path("adId") adId: String): AdCostsResponse
}

@Serializable
data class AdCostsResponse(val data: AdCosts)

/**
 * A response without item_price fails to decode, while service_fee and delivery_price fall back to
 * null.
 */
@Serializable
data class AdCosts(
    @SerialName("item_price") val itemPrice: Money,
    @SerialName("service_fee") val serviceFee: Money? = null,
    @SerialName("delivery_price") val deliveryPrice: Money? = null,
)

@Serializable
data class Money(val value: Double, val currency: String)
