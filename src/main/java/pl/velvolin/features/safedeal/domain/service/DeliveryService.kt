package pl.velvolin.features.safedeal.domain.service

import pl.velvolin.features.safedeal.domain.model.CardModel
import pl.velvolin.features.safedeal.domain.model.ShippingMethodConfig
import pl.velvolin.features.safedeal.domain.model.ShippingMethodsConfig
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/** The Ukrainian delivery service: the seller's shipping methods and the users' saved cards. */
interface DeliveryService {

    @GET("users/{userId}/shipping-methods")
    suspend fun loadShippingMethodsConfig(@Path("userId") userId: String): ShippingMethodsConfig

    @PUT("users/{userId}/shipping-methods/{shippingId}")
    suspend fun updateShippingMethodConfig(
        @Path("userId") userId: String,
        @Path("shippingId") shippingId: String,
        @Body config: ShippingMethodConfig,
    )

    @GET("sellers/{userId}/cards")
    suspend fun loadSellerCards(@Path("userId") userId: String?): List<CardModel>

    @GET("buyers/{userId}/cards")
    suspend fun loadBuyerCards(@Path("userId") userId: String?): List<CardModel>

    @DELETE("sellers/{userId}/cards/{cardId}")
    suspend fun deleteSellerCard(@Path("userId") userId: String?, @Path("cardId") cardId: String)

    @DELETE("buyers/{userId}/cards/{cardId}")
    suspend fun deleteBuyerCard(@Path("userId") userId: String?, @Path("cardId") cardId: String)
}
