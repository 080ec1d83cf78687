package com.syletia.posting.models.cmt

import android.content.Context
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.syletia.posting.models.i2.Parameter
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import pl.velvolin.application.TablicaApplication
import pl.velvolin.data.parameters.ParameterDefinition
import pl.velvolin.logic.ParametersLoader
import pl.velvolin.data.parameters.ValueValues

/**
 * A category's posting parameters: each one's definition (as the parameter definitions give it)
 * with the "values" it may take ("value" and "label" each) and its "extra" values.
 */
@Serializable
data class CategoryParametersResponse(val data: List<JsonObject> = emptyList())

private val definitions = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

fun CategoryParametersResponse.toI2(categoryId: String): List<Parameter> = data.map { json ->
    val definition = definitions.readValue(json.toString(), ParameterDefinition::class.java)
    val values = ValueValues()
    (json["values"] as? List<*>)?.forEach { value ->
        val entry = value as JsonObject
        val key = entry.getValue("value").jsonPrimitive.content
        values.keys.add(key)
        values.vals[key] = entry["label"]?.jsonPrimitive?.content ?: key
    }
    (json["extra"] as? JsonObject)?.forEach { (name, extra) -> values.extraValues[name] = extra.toPlain() }
    Parameter(categoryId, definition, values)
}

/** A JSON object as a map of strings (its nested objects as maps), else the value's text. */
private fun JsonElement.toPlain(): Any = if (this is JsonObject) mapValues { it.value.toPlain() } else jsonPrimitive.content

/**
 * The category's posting parameters from the definitions that ParametersService loads (loaded here
 * as it loads them where none are held yet): each one with a posting form whose values name the
 * category, with those values and the currencies of prices.
 */
fun postingParameters(context: Context, categoryId: String): List<Parameter> {
    val held = TablicaApplication.getParametersHolder()
    if (held.parameters == null) ParametersLoader.load(context)
    return held.params.filter { it.isHasAddingForm }.distinctBy { it.key }.mapNotNull { definition ->
        val value = held.values.firstOrNull { definition.key in it.keys && categoryId in it.categories } ?: return@mapNotNull null
        val values = (value.values ?: ValueValues()).apply { extraValues["currency"] = held.currenciesAsHashMap }
        Parameter(categoryId, definition, values)
    }.sortedBy { it.definition.order }
}
