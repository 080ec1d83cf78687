/*
 * Calls the checkout's order endpoints through Retrofit. CheckoutOrderService declares a POST that
 * creates an order and a GET for an ad's availability. CheckoutOrderApi takes each DataResponse's
 * data and wraps the call in runCatching, so network, HTTP and decoding errors come back as Result
 * failures instead of being thrown.
 */
package com.norravia.delivery.checkout.inputpage.api

import com.norravia.delivery.checkout.inputpage.api.models.request.CreatePurchaseOrderRequest
import com.norravia.delivery.sectionflow.api.DataResponse
import javax.inject.Inject
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CheckoutOrderService {
    @POST("api/v1/checkout/orders")
    suspend fun createOrder(@Body request: CreatePurchaseOrderRequest): DataResponse<CreatedOrder>

    @GET("api/v1/checkout/ads/{adId}")
    suspend fun availability(@Path("adId") adId: String): DataResponse<CheckoutAvailability>
}

@Serializable
data class CreatedOrder(val id: String)

@Serializable
data class CheckoutAvailability(val available: Boolean)

/** The buyer's orders: a new one for an ad, and whether an ad can be ordered now. */
class CheckoutOrderApi @Inject constructor(private val service: CheckoutOrderService) {
    suspend fun createOrder(request: CreatePurchaseOrderRequest): Result<CreatedOrder> = runCatching { service.createOrder(request).data }

    /**
     * An ad counts as available only when the server's flag is true, and a failed call is a
     * failure, not false.
     */
    suspend fun isAvailable(adId: String): Result<Boolean> = runCatching { service.availability(adId).data.available }
}
