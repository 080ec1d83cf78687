package pl.velvolin.features.safedeal.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether the seller sends with a shipping method: [enabled] is the seller's choice, which they
 * may change only where the method is [editable].
 */
@Parcelize
@Serializable
data class ShippingMethodConfig(
    @SerialName("id") @Serializable(with = ShippingMethodSerializer::class) val shippingId: Transaction.ShippingMethod,
    val name: String = "",
    val enabled: Boolean = false,
    val editable: Boolean = true,
) : Parcelable

/** The seller's shipping methods, as the delivery service lists them. */
@Serializable
data class ShippingMethodsConfig(
    val shippingMethods: List<ShippingMethodConfig> = emptyList(),
)
