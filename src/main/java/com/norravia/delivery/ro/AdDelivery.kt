/*
 * Models ad delivery as a sealed, Java-serializable hierarchy with an open Enabled variant that
 * wraps a parcel Weight. Weight and Campaign's rules use custom kotlinx.serialization serializers,
 * and a Campaign pairs a discounted price with rules that map each delivery provider to its
 * payment types.
 */
package com.norravia.delivery.ro

import java.io.Serializable

sealed class AdDelivery : Serializable {

    open class Enabled(val parcel: Weight) : AdDelivery(), Serializable {

        /**
         * Equality and hashCode use only parcel, so any two Enabled instances, subclasses
         * included, with equal weights compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is Enabled) {
                return false
            }
            return parcel == other.parcel
        }

        override fun hashCode(): Int = parcel.hashCode()
    }

    @kotlinx.serialization.Serializable(with = AdDeliveryWeightSerializer::class)
    data class Weight(val weight: Int) : Serializable

    @kotlinx.serialization.Serializable
    data class Campaign(
        val discountedPrice: DeliveryPrice,
        @kotlinx.serialization.Serializable(with = RuleProviderDeserializer::class)
        val rules: Rules,
    ) : Serializable {
        @kotlinx.serialization.Serializable
        data class Rules(
            val provider: Map<DeliveryProvider, List<PaymentType>>,
        ) : Serializable
    }
}
