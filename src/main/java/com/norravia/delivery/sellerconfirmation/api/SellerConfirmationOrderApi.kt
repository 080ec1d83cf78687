/*
 * Starts the seller's confirmation of an order with one POST and returns the created order wrapped
 * in a Result.
 */
package com.norravia.delivery.sellerconfirmation.api

import com.norravia.delivery.checkout.inputpage.api.CreatedOrder
import com.norravia.delivery.checkout.inputpage.api.models.request.CreatePurchaseOrderRequest
import com.norravia.delivery.sectionflow.api.DataResponse
import javax.inject.Inject
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface SellerConfirmationOrderService {
    /**
     * The relative path is joined to the base URL, and {id} is replaced by the transaction id.
     */
    @POST("api/v1/checkout/orders/{id}/seller-confirmation")
    suspend fun startConfirmation(@Path("id") transactionId: String, @Body request: CreatePurchaseOrderRequest): DataResponse<CreatedOrder>
}

/** The seller's confirmation of an order: its flow, which the section flow's backend then holds. */
class SellerConfirmationOrderApi @Inject constructor(private val service: SellerConfirmationOrderService) {
    /**
     * The request body carries only the ad id. runCatching turns HTTP, network and parsing
     * exceptions into a failure instead of throwing.
     */
    suspend fun startConfirmation(adId: Int, transactionId: String): Result<CreatedOrder> =
        runCatching { service.startConfirmation(transactionId, CreatePurchaseOrderRequest(adId)).data }
}
