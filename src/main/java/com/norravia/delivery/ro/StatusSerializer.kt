/*
 * Decodes a Transaction.Status from a plain string by matching it against each constant's value
 * property.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class StatusSerializer : KSerializer<Transaction.Status> {
    /**
     * The primitive STRING kind makes the status read as a bare JSON string rather than as an
     * object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "Status", PrimitiveKind.STRING
    )

    override fun deserialize(decoder: Decoder): Transaction.Status {
        val value = decoder.decodeString()
        // A string that matches no constant's value falls back to ERROR instead of throwing; if
        // two constants share a value, the first in declaration order wins.
        return Transaction.Status.values().firstOrNull { it.value == value } ?: Transaction.Status.ERROR
    }

    override fun serialize(encoder: Encoder, value: Transaction.Status): Nothing {
        throw UnsupportedOperationException()
    }
}
