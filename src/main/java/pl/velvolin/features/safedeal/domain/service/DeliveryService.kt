/*
 * Declares the delivery service's HTTP endpoints, which Retrofit implements against its base URL,
 * each as a suspend call. A failing call throws: an HttpException for an error status, or an
 * IOException when the service can't be reached. toDeliveryModelError turns either one into a
 * DeliveryErrorModel. An order is made for an ad, then loaded, accepted or moved to another seller
 * card, and each of these calls answers with the order as it now stands.
 */
package pl.velvolin.features.safedeal.domain.service

import pl.velvolin.features.safedeal.data.api.transaction.CardPost
import pl.velvolin.features.safedeal.data.api.transaction.TransactionPost
import pl.velvolin.features.safedeal.data.api.transaction.TransactionResponse
import pl.velvolin.features.safedeal.data.api.user.UserResponse
import pl.velvolin.features.safedeal.domain.model.CardModel
import pl.velvolin.features.safedeal.domain.model.ShippingMethodConfig
import pl.velvolin.features.safedeal.domain.model.ShippingMethodsConfig
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The Ukrainian delivery service: the seller's shipping methods, the users' saved cards and the orders. */
interface DeliveryService {

    @GET("users/{userId}/shipping-methods")
    suspend fun loadShippingMethodsConfig(@Path("userId") userId: String): ShippingMethodsConfig

    /**
     * The answer's body is not read, so the caller learns of success only by the call not
     * throwing.
     */
    @PUT("users/{userId}/shipping-methods/{shippingId}")
    suspend fun updateShippingMethodConfig(
        @Path("userId") userId: String,
        @Path("shippingId") shippingId: String,
        @Body config: ShippingMethodConfig,
    )

    /**
     * Here and in the three card calls below, a null userId makes Retrofit throw before any
     * request is sent, since path values can't be null.
     */
    @GET("sellers/{userId}/cards")
    suspend fun loadSellerCards(@Path("userId") userId: String?): List<CardModel>

    @GET("buyers/{userId}/cards")
    suspend fun loadBuyerCards(@Path("userId") userId: String?): List<CardModel>

    @DELETE("sellers/{userId}/cards/{cardId}")
    suspend fun deleteSellerCard(@Path("userId") userId: String?, @Path("cardId") cardId: String)

    @DELETE("buyers/{userId}/cards/{cardId}")
    suspend fun deleteBuyerCard(@Path("userId") userId: String?, @Path("cardId") cardId: String)

    @POST("ads/{adId}/transactions")
    suspend fun initTransaction(@Path("adId") adId: String, @Body post: TransactionPost): TransactionResponse

    @GET("transactions/{transactionId}")
    suspend fun loadTransaction(@Path("transactionId") transactionId: String): TransactionResponse

    /** The seller accepts the order; the payouts go to the card [post] names. */
    @POST("transactions/{transactionId}/accept")
    suspend fun acceptTransaction(@Path("transactionId") transactionId: String, @Body post: CardPost): TransactionResponse

    @PUT("transactions/{transactionId}/seller-card")
    suspend fun changeSellerCard(@Path("transactionId") transactionId: String, @Body post: CardPost): TransactionResponse

    /**
     * A null flag leaves the query parameter out; true or false is sent as that word.
     */
    @GET("buyers/{userId}")
    suspend fun loadBuyer(@Path("userId") userId: String, @Query("unification_checkout") enableUnificationCheckout: Boolean?): UserResponse

    @GET("sellers/{userId}")
    suspend fun loadSeller(@Path("userId") userId: String): UserResponse
}
