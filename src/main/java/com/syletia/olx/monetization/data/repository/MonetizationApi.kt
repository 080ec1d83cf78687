/*
 * Declares the monetization endpoints as Retrofit suspend functions whose bodies decode into the
 * data, domain and invoice models imported above. Except putInvoicePL, each function returns the
 * decoded body, so a non-2xx answer surfaces as retrofit2's HttpException, which
 * NetworkException.of maps to its own subclasses. putInvoicePL returns the raw Response instead,
 * so its caller has to check the status itself.
 */
package com.syletia.olx.monetization.data.repository

import com.norravia.common.network.EmptyResponse
import com.syletia.olx.monetization.data.model.Pricing
import com.syletia.olx.monetization.data.model.TransactionRequest
import com.syletia.olx.monetization.data.model.TransactionType
import com.syletia.olx.monetization.domain.model.AdMetadata
import com.syletia.olx.monetization.domain.model.PaidProducts
import com.syletia.olx.monetization.domain.model.VariantsResponse
import com.syletia.olx.monetization.domain.model.Zone
import com.syletia.olx.monetization.invoice.model.InvoicingCountries
import com.syletia.olx.monetization.invoice.pl.model.Invoice
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The paid features' endpoints: packages, promotions, prices, payments and invoice details. */
interface MonetizationApi {

    @GET("api/v1/monetization/paid-products/")
    suspend fun getPaidProducts(): PaidProducts

    /**
     * packetIds goes out as one query string, so several ids must be joined by the caller; a null
     * adId or zoneId leaves that parameter out of the URL.
     */
    @GET("api/v1/monetization/variants/")
    suspend fun getVariants(
        @Query("packet_ids") packetIds: String,
        @Query("ad_id") adId: Int?,
        @Query("zone_id") zoneId: String?,
    ): VariantsResponse

    @GET("api/v1/monetization/zones/")
    suspend fun getZones(): List<Zone>

    @GET("api/v1/monetization/vases/{adId}/")
    suspend fun getVases(@Path("adId") adId: Int): VasesOffer

    /**
     * Same query rules as getVariants: products is a single string, and a null adId or zoneId is
     * omitted.
     */
    @GET("api/v1/monetization/pricings/")
    suspend fun getPricings(
        @Query("products") products: String,
        @Query("ad_id") adId: Int?,
        @Query("zone_id") zoneId: String?,
    ): Pricing

    /**
     * The answer's amount comes back as a Double, like the prices in Pricing.
     */
    @POST("api/v1/monetization/transactions/")
    suspend fun postTransaction(@Body request: TransactionRequest): TransactionType

    @GET("api/v1/monetization/activate/{adId}/")
    suspend fun getActivation(@Path("adId") adId: Int): Activation

    @GET("api/v1/monetization/invoice/pl/")
    suspend fun getInvoicePL(): Invoice

    /**
     * The Response wrapper keeps the status and error body readable for non-2xx answers, because
     * Retrofit throws only when the return type is the plain body.
     */
    @PUT("api/v1/monetization/invoice/pl/")
    suspend fun putInvoicePL(@Body invoice: Invoice): Response<EmptyResponse>

    @GET("api/v1/monetization/invoice/countries/")
    suspend fun getInvoicingCountries(): InvoicingCountries

    /** The promotions that an ad can have, priced in the currency. */
    @Serializable
    data class VasesOffer(
        @SerialName("ad") val ad: AdMetadata,
        @SerialName("currency") val currency: String,
        @SerialName("items") val items: List<Pricing.Item>,
    )

    /** What activating an ad takes: its fee, or nothing where it can be activated for free. */
    @Serializable
    data class Activation(
        @SerialName("ad") val ad: AdMetadata,
        @SerialName("status") val status: String,
        @SerialName("currency") val currency: String = "",
        @SerialName("listing_fee") val listingFee: Pricing.Item? = null,
    )
}
