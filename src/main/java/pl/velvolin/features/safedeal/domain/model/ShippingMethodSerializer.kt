package pl.velvolin.features.safedeal.domain.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** A shipping method by its id, in any case; an id that the app doesn't know reads as UNKNOWN. */
object ShippingMethodSerializer : KSerializer<Transaction.ShippingMethod> {

    override val descriptor = PrimitiveSerialDescriptor("ShippingMethod", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Transaction.ShippingMethod {
        val id = decoder.decodeString()
        return Transaction.ShippingMethod.entries.firstOrNull { it.name.equals(id, ignoreCase = true) }
            ?: Transaction.ShippingMethod.UNKNOWN
    }

    override fun serialize(encoder: Encoder, value: Transaction.ShippingMethod) {
        encoder.encodeString(value.name)
    }
}
