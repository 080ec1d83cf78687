/*
 * Declares the delivery backend's endpoints as Retrofit suspend functions: ads and their shipment
 * fee, transactions and their lifecycle steps, configuration lists, and recent user data. Retrofit
 * generates the implementation, resolves these relative paths against its base URL, and decodes
 * each response into the declared return type with the converter it was built with.
 */
package com.norravia.delivery.ro

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DeliveryRoService {
    @GET("ad/{adId}/shipment-price")
    suspend fun fetchShipmentFee(@Path("adId") adId: Int): ShipmentFee

    @GET("transaction/{transactionId}")
    suspend fun fetchTransaction(@Path("transactionId") transactionId: String): Transaction

    @GET("ad/{adId}")
    suspend fun fetchAdDelivery(@Path("adId") adId: Int): AdDelivery

    @GET("transaction/{transactionId}/seller")
    suspend fun fetchSellerInfo(@Path("transactionId") transactionId: String): SellerInfo

    /**
     * With no arguments this asks for the newest ten transactions where the user is the buyer,
     * across all shipment types and statuses. Offset pages through later results.
     */
    @GET("transaction")
    suspend fun fetchTransactionList(
        @Query("offset") offset: Int = 0,
        @Query("limit") limit: Int = 10,
        @Query("contextFilter") contextFilter: String = "BUYER",
        @Query("shipmentFilter") shipmentFilter: String = "ALL",
        @Query("statusFilter") statusFilter: String = "ALL",
        @Query("sortingOrder") sortingOrder: String = "DESC",
    ): TransactionListResponse<Transaction>

    @POST("transaction")
    suspend fun createTransaction(
        @Body createTransaction: CreateTransaction
    ): TransactionIdWrapper

    /**
     * PUT and POST share this path. The PUT carries the purchase data, while finalizePurchase
     * posts no body, and a Unit return type means any response body is ignored.
     */
    @PUT("transaction/{transactionId}/purchase")
    suspend fun updateTransactionForPurchase(
        @Path("transactionId") transactionId: String,
        @Body purchaseData: PurchaseData,
    )

    @POST("transaction/{transactionId}/purchase")
    suspend fun finalizePurchase(@Path("transactionId") transactionId: String)

    /**
     * Uses the same pairing as the purchase endpoints for the confirmation step: PUT with data,
     * then POST with no body.
     */
    @PUT("transaction/{transactionId}/confirm")
    suspend fun updateTransactionForConfirmation(
        @Path("transactionId") transactionId: String,
        @Body confirmationData: ConfirmationData,
    )

    @POST("transaction/{transactionId}/confirm")
    suspend fun finalizeConfirmation(@Path("transactionId") transactionId: String)

    @GET("config/method")
    suspend fun fetchMethodsConfig(): MethodsConfig

    @GET("user/self/recent")
    suspend fun fetchRecentUserData(): RecentUserData

    @GET("config/expiration")
    suspend fun fetchExpirationConfig(): ExpirationConfig

    @GET("config/pickup/fancourier")
    suspend fun fetchFanCourierTimeSlots(): FanCourierTimeSlots

    /**
     * Posta Romana counties come back as office entries, while the other two location endpoints
     * return generic location entries.
     */
    @GET("config/location/fancourier/county")
    suspend fun fetchFanCourierLocations(): CountiesResponse<ConfigLocation>

    @GET("config/location/postaromana/county")
    suspend fun fetchPostaRomanaCounties(): CountiesResponse<PostaRomanaOffice>

    @GET("config/location/county")
    suspend fun fetchGenericLocations(): CountiesResponse<ConfigLocation>


    /**
     * Retrofit omits the header when the value is null. The extension in DeliveryRoServiceKt maps
     * a force-refresh flag to no-cache.
     */
    @GET("config/flag")
    suspend fun fetchFlagConfig(
        @Header("Cache-Control") cacheControl: String? = null,
    ): FlagConfig

    @GET("config/rejection-reason/buyer")
    suspend fun fetchBuyerRejectionReasons(): List<String>

    @GET("config/rejection-reason/seller")
    suspend fun fetchSellerRejectionReasons(): List<String>

    @POST("transaction/{transactionId}/reject")
    suspend fun rejectTransaction(
        @Path("transactionId") transactionId: String,
        @Body rejectTransaction: Transaction.RejectTransaction,
    ): TransactionIdWrapper

    @GET("transaction/pending")
    suspend fun fetchNumberOfPendingTransactions(): PendingTransactions
}
