/*
 * Maps a ClosedRange to a two-field object, with field names supplied by the subclass and both
 * bounds using the same item serializer. The descriptor puts start at index 0 and end at index 1,
 * and both deserialize and serialize depend on that order.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

abstract class CustomObjectRangeSerializer<T : Comparable<T>>(
    private val startName: String,
    private val endName: String,
    private val itemSerializer: KSerializer<T>
) : KSerializer<ClosedRange<T>> {

    /**
     * The serial name includes both field names, so subclasses with different names get distinct
     * descriptors.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor(
            serialName = "com.norravia.delivery.ro.CustomObjectRangeSerializer($startName,$endName)"
        ) {
            element(startName, itemSerializer.descriptor)
            element(endName, itemSerializer.descriptor)
        }

    override fun deserialize(decoder: Decoder): ClosedRange<T> = decoder.decodeStructure(descriptor) {
        var start: T? = null
        var end: T? = null
        while (true) {
            // The loop ends on -1 (DECODE_DONE); other indices are ignored, and a repeated key
            // keeps its last value.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> start = decodeSerializableElement(descriptor, index, itemSerializer)
                1 -> end = decodeSerializableElement(descriptor, index, itemSerializer)
                -1 -> break
            }
        }
        // A payload without one of the bounds fails here with IllegalArgumentException naming that
        // field.
        require(start != null) { "$startName is missing" }
        require(end != null) { "$endName is missing" }
        // The range comes from Comparable.rangeTo; a start above end gives an empty range and
        // raises no error.
        start..end
    }

    override fun serialize(encoder: Encoder, value: ClosedRange<T>) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, itemSerializer, value.start)
        encodeSerializableElement(descriptor, 1, itemSerializer, value.endInclusive)
    }
}
