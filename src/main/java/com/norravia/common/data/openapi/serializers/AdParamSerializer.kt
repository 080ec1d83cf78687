/*
 * Routes the decoding of ad parameters by type: the JSON object is read first, then passed whole
 * to the concrete serializer that is chosen.
 */
package com.norravia.common.data.openapi.serializers

import com.norravia.common.data.openapi.parameters.AdParam
import com.norravia.common.data.openapi.parameters.PriceAdParam
import com.norravia.common.data.openapi.parameters.SimpleAdParam
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Reads a parameter as the kind that its "type" names: a price or a simple value. */
object AdParamSerializer : JsonContentPolymorphicSerializer<AdParam>(AdParam::class) {
    /**
     * Only the exact text "price" picks the price form; a missing "type" or any other value, such
     * as "select", gives SimpleAdParam, while an element that isn't an object, or a "type" that
     * isn't a primitive, throws.
     */
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<AdParam> =
        when (element.jsonObject["type"]?.jsonPrimitive?.content) {
            AdParam.TYPE_PRICE -> PriceAdParam.serializer()
            else -> SimpleAdParam.serializer()
        }
}
