/*
 * Shipping method lists decoded from JSON with kotlinx.serialization that can also be passed
 * between Android components as Parcelables, with each method's id mapped through
 * ShippingMethodSerializer.
 */
package pl.velvolin.features.safedeal.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ShippingMethods(
    val shippingMethods: List<ShippingMethod> = ArrayList(),
) : Parcelable {
    @Parcelize
    @Serializable
    data class ShippingMethod(
        val active: Boolean = false,
        @SerialName("id") @Serializable(with = ShippingMethodSerializer::class) val shippingId: Transaction.ShippingMethod,
        val minDeliveryCost: Int = 0,
        val name: String = "",
        val outOfService: Boolean = false,
        @SerialName("deliveryTime") val deliveryTimeRangeInDays: DeliveryTime? = null,
        val recentlyUsed: Boolean = false,
    ) : Parcelable {
        /**
         * Eligible only when active and the id decoded to a value other than UNKNOWN.
         */
        val isEligible: Boolean
            get() = active && shippingId != Transaction.ShippingMethod.UNKNOWN
    }

    /**
     * Both bounds lack defaults, so a deliveryTime object present in JSON must contain min and
     * max.
     */
    @Parcelize
    @Serializable
    data class DeliveryTime(
        val min: Int,
        val max: Int
    ) : Parcelable
}
