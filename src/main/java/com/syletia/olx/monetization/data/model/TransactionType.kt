package com.syletia.olx.monetization.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The transaction that the server opened for a payment, with where its provider takes it. */
@Serializable
data class TransactionType(
    @SerialName("transaction_id") val transactionId: String,
    @SerialName("provider") val provider: String,
    @SerialName("amount") val amount: Double,
    @SerialName("status") val status: String,
)

/** What the app asks the server to open a transaction for. */
@Serializable
data class TransactionRequest(
    @SerialName("entitlements") val entitlements: List<String>,
    @SerialName("packet_entitlements") val packetEntitlements: List<String>,
    @SerialName("provider") val provider: String,
    @SerialName("promo_points") val promoPoints: Double? = null,
    @SerialName("ad_id") val adId: Int? = null,
    @SerialName("zone_id") val zoneId: String? = null,
)
