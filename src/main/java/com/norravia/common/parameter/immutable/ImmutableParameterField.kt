package com.norravia.common.parameter.immutable

import com.norravia.common.parameter.ApiParameterField
import com.norravia.common.parameter.ApiParameterField.Companion.DEFAULT_ORDER
import com.norravia.common.parameter.ApiParameterField.Companion.TYPE_CHECKBOXES
import com.norravia.common.parameter.ApiParameterField.Companion.TYPE_INPUT
import com.norravia.common.parameter.ApiParameterField.Companion.TYPE_RANGE
import com.norravia.common.parameter.ApiParameterField.Companion.TYPE_SELECT
import com.norravia.common.parameter.RangeApiParameterField
import com.norravia.common.parameter.ValueApiParameterField

/**
 * A field of the search form as a screen holds it: [ApiParameterField] that a state can copy. A
 * text or id field holds [id]; a select or checkboxes field its [selectedValues]; a range its
 * [fromValue] and [toValue].
 */
data class ImmutableParameterField(
    val key: String,
    val type: String = TYPE_INPUT,
    val label: String = "",
    val order: Float = DEFAULT_ORDER,
    val global: Boolean = false,
    val visible: Boolean = true,
    val allowedValues: Map<String, String> = emptyMap(),
    val suffix: String? = null,
    val id: String? = null,
    val displayValue: String? = null,
    val parent: List<Pair<String, String>> = emptyList(),
    val selectedValues: List<String> = emptyList(),
    val fromValue: String? = null,
    val toValue: String? = null,
) {
    /** The text or id the field holds, else the first value picked. */
    val value: String? get() = id ?: selectedValues.firstOrNull()

    val hasValue: Boolean
        get() = !id.isNullOrEmpty() || selectedValues.isNotEmpty() || !fromValue.isNullOrEmpty() || !toValue.isNullOrEmpty()
}

val ImmutableParameterField.hasMultipleAllowedValues: Boolean get() = allowedValues.size > 1

fun ApiParameterField.toImmutableField(): ImmutableParameterField {
    val field = ImmutableParameterField(key, type, label, order, global, visible, allowedValues, suffix)
    return when (this) {
        is RangeApiParameterField -> field.copy(fromValue = from, toValue = to)
        is ValueApiParameterField -> if (type == TYPE_SELECT || type == TYPE_CHECKBOXES) {
            field.copy(selectedValues = values, displayValue = displayValue)
        } else {
            field.copy(id = value, displayValue = displayValue, parent = parent)
        }

        else -> field
    }
}

fun Map<String, ApiParameterField>.toImmutableField(): Map<String, ImmutableParameterField> =
    mapValues { (_, field) -> field.toImmutableField() }

fun ImmutableParameterField.toParamField(): ApiParameterField =
    if (type == TYPE_RANGE) {
        RangeApiParameterField(key, label, order, global, visible, suffix, fromValue, toValue)
    } else {
        ValueApiParameterField(
            key, type, label, order, global, visible, allowedValues, suffix,
            values = id?.let { listOf(it) } ?: selectedValues,
            displayValue = displayValue,
            parent = parent,
        )
    }

fun Map<String, ImmutableParameterField>.toParamField(): Map<String, ApiParameterField> =
    mapValues { (_, field) -> field.toParamField() }

/** The fields in the order that the form shows them; fields of the same order keep theirs. */
fun Map<String, ImmutableParameterField>.sortByOrder(): Map<String, ImmutableParameterField> =
    entries.sortedBy { it.value.order }.associate { it.key to it.value }
