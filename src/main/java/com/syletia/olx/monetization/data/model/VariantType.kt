package com.syletia.olx.monetization.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kinds of package that the variants screen offers. */
@Serializable
enum class VariantType {
    @SerialName("business") BUSINESS,
    @SerialName("premium") PREMIUM,
    @SerialName("mega") MEGA,
    @SerialName("seller_take_rate") SELLER_TAKE_RATE,
    @SerialName("middle") MIDDLE;

    companion object
}
