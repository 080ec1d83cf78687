package com.norravia.listing.filters.data

import com.norravia.common.parameter.immutable.ImmutableParameterField

/** The fields as [block] changes a copy of them. */
internal fun Map<String, ImmutableParameterField>.mutate(
    block: MutableMap<String, ImmutableParameterField>.() -> Unit,
): Map<String, ImmutableParameterField> = LinkedHashMap(this).apply(block)

/** Applies each change to its field; a change to a field that isn't there is left out. */
internal fun MutableMap<String, ImmutableParameterField>.mutateFields(mutations: List<FieldMutation>) {
    mutations.forEach { mutation ->
        update(mutation.key) {
            when (mutation) {
                is FieldMutation.Clear ->
                    copy(id = null, displayValue = null, parent = emptyList(), selectedValues = emptyList(), fromValue = null, toValue = null)
                is FieldMutation.SetVisible -> copy(visible = mutation.visible)
                is FieldMutation.UpdateString ->
                    copy(id = mutation.value?.takeIf { it.isNotEmpty() }, displayValue = mutation.displayValue)
                is FieldMutation.UpdateValue -> copy(selectedValues = mutation.values)
                is FieldMutation.UpdateRange ->
                    copy(fromValue = mutation.from?.takeIf { it.isNotEmpty() }, toValue = mutation.to?.takeIf { it.isNotEmpty() })
            }
        }
    }
}

internal fun MutableMap<String, ImmutableParameterField>.update(
    key: String,
    block: ImmutableParameterField.() -> ImmutableParameterField,
) {
    this[key]?.let { this[key] = it.block() }
}

/**
 * Puts the category's fields in place of the fields of the category before. A field that the new
 * category has too keeps what the user put in it where [retainValue] says so. Global fields in
 * [fields] are added only where they are missing.
 */
internal fun MutableMap<String, ImmutableParameterField>.replaceCategorySpecificFields(
    fields: List<ImmutableParameterField>,
    retainValue: (ImmutableParameterField) -> Boolean = { true },
) {
    val previous = filterValues { !it.global }
    keys.removeAll(previous.keys)
    fields.forEach { field ->
        if (field.global) {
            putIfAbsent(field.key, field)
        } else {
            val old = previous[field.key]?.takeIf(retainValue)
            this[field.key] = old?.let {
                field.copy(id = it.id, displayValue = it.displayValue, selectedValues = it.selectedValues, fromValue = it.fromValue, toValue = it.toValue)
            } ?: field
        }
    }
}

/** The fields that hold something, which are all that a search sends. */
internal fun Map<String, ImmutableParameterField>.sanitize(): Map<String, ImmutableParameterField> =
    filterValues { it.hasValue }

/** Picks values of the field under a key. */
internal val ((List<FieldMutation>) -> Unit).onValueFieldChange: (String, List<String>) -> Unit
    get() = { key, values -> this(listOf(FieldMutation.UpdateValue(key, values))) }

/** Sets the range of the field under a key. */
internal val ((List<FieldMutation>) -> Unit).onRangeFieldChange: (String, String?, String?) -> Unit
    get() = { key, from, to -> this(listOf(FieldMutation.UpdateRange(key, from, to))) }
