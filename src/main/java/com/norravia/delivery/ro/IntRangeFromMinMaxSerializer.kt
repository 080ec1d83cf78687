/*
 * Decodes an IntRange from an object with integer fields min and max, reusing the private class's
 * descriptor; encoding always throws.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class IntRangeFromMinMaxSerializer : KSerializer<IntRange> {
    @Serializable
    private class MinMax(val min: Int, val max: Int)

    override val descriptor: SerialDescriptor = MinMax.serializer().descriptor

    override fun serialize(encoder: Encoder, value: IntRange): Nothing {
        // Only deserialization is supported.
        throw UnsupportedOperationException()
    }

    override fun deserialize(decoder: Decoder): IntRange {
        val tmp = MinMax.serializer().deserialize(decoder)
        // For min 3 and max 7 the result is 3..7; a min above max gives an empty range.
        return tmp.min..tmp.max
    }
}
