/*
 * Reads a nullable JSON string and turns an empty string into null, but writes values unchanged by
 * delegating to the standard nullable String serializer. A value of "" is therefore written as ""
 * yet read back as null.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
class EmptyStringAsNullSerializer : KSerializer<String?> {
    private val wrapped = String.serializer().nullable

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("EmptyAsNull", PrimitiveKind.STRING)

    /**
     * Examples: "" decodes to null, "abc" stays "abc", and JSON null stays null.
     */
    override fun deserialize(decoder: Decoder): String? = wrapped.deserialize(decoder)?.takeIf { it.isNotEmpty() }

    /**
     * Null is written as JSON null, not as an empty string.
     */
    override fun serialize(encoder: Encoder, value: String?) {
        wrapped.serialize(encoder, value)
    }
}
