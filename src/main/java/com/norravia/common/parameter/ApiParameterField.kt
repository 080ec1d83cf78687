package com.norravia.common.parameter

import java.io.Serializable

/**
 * A field of the search form as the listing API takes it: what the form shows of it (its type,
 * label and place, the values it offers) and what the user put in it. [global] fields stand in
 * every category's form; the others come with the category.
 */
abstract class ApiParameterField(
    val key: String,
    val type: String,
    val label: String,
    val order: Float,
    val global: Boolean,
    val visible: Boolean,
    /** The values that the field offers, each with its label, in order. */
    val allowedValues: Map<String, String>,
    val suffix: String?,
) : Serializable {

    /** The text or id that the field holds, or its first value; a range holds none. */
    open val value: String? get() = null

    companion object {
        /** Text, or an id that another screen picks (a category, a location). */
        const val TYPE_INPUT = "input"
        /** One of the allowed values. */
        const val TYPE_SELECT = "select"
        /** Any of the allowed values. */
        const val TYPE_CHECKBOXES = "checkboxes"
        /** A number from and to. */
        const val TYPE_RANGE = "range"
        const val DEFAULT_ORDER = 1000f
    }
}

/** A field that holds values: the text or id it holds, or the allowed values picked. */
class ValueApiParameterField(
    key: String,
    type: String = TYPE_INPUT,
    label: String = "",
    order: Float = DEFAULT_ORDER,
    global: Boolean = false,
    visible: Boolean = true,
    allowedValues: Map<String, String> = emptyMap(),
    suffix: String? = null,
    val values: List<String> = emptyList(),
    /** How the value reads, where it is an id: the category's or the city's name. */
    val displayValue: String? = null,
    /** The ids and names of the category's parents. */
    val parent: List<Pair<String, String>> = emptyList(),
) : ApiParameterField(key, type, label, order, global, visible, allowedValues, suffix) {
    override val value: String? get() = values.firstOrNull()
}

/** A field that holds a range of numbers. */
class RangeApiParameterField(
    key: String,
    label: String = "",
    order: Float = DEFAULT_ORDER,
    global: Boolean = false,
    visible: Boolean = true,
    suffix: String? = null,
    val from: String? = null,
    val to: String? = null,
) : ApiParameterField(key, TYPE_RANGE, label, order, global, visible, emptyMap(), suffix)

/**
 * The fields as the API's query takes them: a value field's values comma-separated under its key,
 * a range's bounds under "key:from" and "key:to". Fields with nothing in them are left out.
 */
fun Map<String, ApiParameterField>.toStringMap(): Map<String, String> = buildMap {
    this@toStringMap.values.forEach { field ->
        when (field) {
            is RangeApiParameterField -> {
                field.from?.takeIf { it.isNotEmpty() }?.let { put("${field.key}:from", it) }
                field.to?.takeIf { it.isNotEmpty() }?.let { put("${field.key}:to", it) }
            }

            is ValueApiParameterField -> field.values.filter { it.isNotEmpty() }
                .takeIf { it.isNotEmpty() }?.let { put(field.key, it.joinToString(",")) }
        }
    }
}
