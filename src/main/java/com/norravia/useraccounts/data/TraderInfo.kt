package com.norravia.useraccounts.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What a seller declared of their trading: as a private person or as a business, and which business. */
@Serializable
data class TraderInfo(
    @SerialName("trading_type") val tradingType: TradingType? = null,
    @SerialName("company_name") val companyName: String? = null,
    val address: String? = null,
) {
    val isBusiness: Boolean
        get() = tradingType == TradingType.BUSINESS
}

@Serializable
enum class TradingType(val value: String) {
    @SerialName("private") PRIVATE("private"),
    @SerialName("business") BUSINESS("business"),
}

/** The trading type as the trackers name it. */
val TraderInfo.tradingTypeStringValue: String?
    get() = tradingType?.value
