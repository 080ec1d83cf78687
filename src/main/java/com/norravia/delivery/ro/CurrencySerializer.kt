/*
 * Reads a java.util.Currency from its currency-code string through Currency.getInstance; encoding
 * is not supported and always throws.
 */
package com.norravia.delivery.ro

import java.util.Currency
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class CurrencySerializer : KSerializer<Currency> {
    /**
     * Reuses the String descriptor, so formats treat a currency as a plain string value.
     */
    override val descriptor: SerialDescriptor = String.serializer().descriptor

    /**
     * Currency.getInstance throws IllegalArgumentException for codes it does not recognize, so
     * decoding fails there.
     */
    override fun deserialize(decoder: Decoder): Currency = Currency.getInstance(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: Currency) {
        throw UnsupportedOperationException()
    }
}
