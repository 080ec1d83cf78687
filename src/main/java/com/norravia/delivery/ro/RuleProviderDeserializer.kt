/*
 * Decodes campaign rules from JSON by reading only the "provider" object. Each key of that object
 * names a DeliveryProvider, and each value is an object whose keys name PaymentType constants. The
 * values inside those inner objects are ignored. This only works with JSON decoders, and encoding
 * always throws.
 */
package com.norravia.delivery.ro

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class RuleProviderDeserializer : KSerializer<AdDelivery.Campaign.Rules> {
    private val providerToPaymentTypesSerializer: KSerializer<Map<DeliveryProvider, List<PaymentType>>> =
        MapSerializer(
            DeliveryProvider.serializer(),
            ListSerializer(PaymentType.serializer()),
        )

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Rules") {
        element("provider", providerToPaymentTypesSerializer.descriptor)
    }

    override fun deserialize(decoder: Decoder): AdDelivery.Campaign.Rules {
        // Any format other than JSON fails here with IllegalArgumentException, because the code
        // below reads a raw JsonElement.
        require(decoder is JsonDecoder)
        val element = decoder.decodeJsonElement().jsonObject["provider"]
        // A missing, null or non-object "provider" falls through to empty rules and is not treated
        // as an error.
        return if (element is JsonObject) {
            AdDelivery.Campaign.Rules(
                element.entries.map { provider ->
                    DeliveryProvider.valueOf(provider.key) to provider.value.jsonObject.entries.map {
                        PaymentType.valueOf(it.key)
                    }
                }.toMap(),
            )
        } else {
            AdDelivery.Campaign.Rules(emptyMap())
        }
    }

    override fun serialize(encoder: Encoder, value: AdDelivery.Campaign.Rules) {
        throw UnsupportedOperationException()
    }
}
