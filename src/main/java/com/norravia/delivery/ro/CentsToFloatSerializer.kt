/*
 * Reads an integer count of cents from kotlinx.serialization input and turns it into a Float
 * amount in whole units; writing values back is not supported.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class CentsToFloatSerializer : KSerializer<Float> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        serialName = "CentsToFloatSerializer",
        kind = PrimitiveKind.INT
    )

    /**
     * Any attempt to encode fails, so this serializer can only be used for decoding.
     */
    override fun serialize(encoder: Encoder, value: Float) =
        throw UnsupportedOperationException()

    /**
     * Dividing the Int by a Float constant gives Float division, so for example 1999 becomes about
     * 19.99 rather than 19.
     */
    override fun deserialize(decoder: Decoder): Float = decoder.decodeInt() / CENTS

    private companion object {
        const val CENTS = 100F
    }
}
