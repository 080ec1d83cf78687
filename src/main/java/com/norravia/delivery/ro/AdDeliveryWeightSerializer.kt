/*
 * Serializes a delivery weight as a bare integer rather than as an object that holds one.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A parcel's weight as the plain number of grams that it weighs. */
object AdDeliveryWeightSerializer : KSerializer<AdDelivery.Weight> {
    /**
     * Reuses Int's descriptor, so formats see a primitive int.
     */
    override val descriptor: SerialDescriptor = Int.serializer().descriptor

    /**
     * A stored 1500 decodes to Weight(1500).
     */
    override fun deserialize(decoder: Decoder): AdDelivery.Weight = AdDelivery.Weight(decoder.decodeInt())

    /**
     * Writes the wrapped value unchanged.
     */
    override fun serialize(encoder: Encoder, value: AdDelivery.Weight) = encoder.encodeInt(value.weight)
}
