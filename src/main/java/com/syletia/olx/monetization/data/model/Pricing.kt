/*
 * Models the server's price quote for chosen products with kotlinx.serialization: the product
 * items plus an optional packet variant, one total in one currency, and the payment providers,
 * each with its own total and an optional promo-points price. Properties with defaults may be
 * missing from the JSON; a missing property without a default makes decoding fail.
 */
package com.syletia.olx.monetization.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the chosen products cost and how they can be paid, as the server computes it. */
@Serializable
data class Pricing(
    @SerialName("ad_title") val adTitle: String? = null,
    @SerialName("currency") val currency: String,
    @SerialName("products") val products: Products,
    @SerialName("total") val total: Double,
    @SerialName("providers") val providers: Providers,
    @SerialName("invoice_required") val invoiceRequired: Boolean = false,
) {
    @Serializable
    data class Products(
        @SerialName("items") val items: List<Item>,
        @SerialName("packet_variant") val packetVariant: Item? = null,
    )

    /**
     * One priced product; the API's promotion offer and activation answer reuse this same shape.
     */
    @Serializable
    data class Item(
        @SerialName("product_id") val productId: String,
        @SerialName("label") val label: String,
        @SerialName("price") val price: Double,
        @SerialName("zone") val zone: String? = null,
    )

    @Serializable
    data class Providers(@SerialName("items") val items: List<Provider>) {
        @Serializable
        data class Provider(
            @SerialName("id") val id: String,
            @SerialName("label") val label: String,
            @SerialName("total_price") val totalPrice: TotalPrice,
        )
    }

    @Serializable
    data class TotalPrice(
        @SerialName("value") val value: Double,
        @SerialName("with_promo_points") val withPromoPoints: PromoPoints? = null,
    )

    /**
     * appliedPoints stays the server's string and is not parsed into a number here.
     */
    @Serializable
    data class PromoPoints(
        @SerialName("applied_points") val appliedPoints: String? = null,
        @SerialName("value") val value: Double,
    )
}
