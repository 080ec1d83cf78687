package com.norravia.common.data.openapi.parameters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One parameter of an ad; what its value holds depends on its type. */
sealed class AdParam : Parcelable {
    abstract val key: String
    abstract val name: String
    abstract val type: String

    /** The value as the ad shows it. */
    abstract val label: String

    companion object {
        const val TYPE_PRICE = "price"
    }
}

/** A price: its amount, the amount before a discount, and whether it's negotiable or arranged. */
@Parcelize
@Serializable
data class PriceAdParam(
    override val key: String,
    override val name: String = "",
    override val type: String = TYPE_PRICE,
    val value: PriceValue = PriceValue(),
) : AdParam() {
    override val label: String get() = value.label

    @Parcelize
    @Serializable
    data class PriceValue(
        val value: Double? = null,
        val currency: String? = null,
        val label: String = "",
        @SerialName("previous_value") val previousValue: Double? = null,
        @SerialName("previous_label") val previousLabel: String? = null,
        val negotiable: Boolean = false,
        val arranged: Boolean = false,
    ) : Parcelable
}

/** Any other parameter: a key among the allowed values and its label. */
@Parcelize
@Serializable
data class SimpleAdParam(
    override val key: String,
    override val name: String = "",
    override val type: String = "",
    val value: SimpleValue = SimpleValue(),
) : AdParam() {
    override val label: String get() = value.label

    @Parcelize
    @Serializable
    data class SimpleValue(val key: String? = null, val label: String = "") : Parcelable
}
