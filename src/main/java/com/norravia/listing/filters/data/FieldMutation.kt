package com.norravia.listing.filters.data

/** A change to the field under [key]. */
sealed class FieldMutation(val key: String) {
    /** Empties the field. */
    class Clear(name: String) : FieldMutation(name)

    class SetVisible(name: String, val visible: Boolean) : FieldMutation(name)

    /** Puts a text or an id in the field, with the name it shows as. */
    class UpdateString(name: String, val value: String?, val displayValue: String? = null) : FieldMutation(name)

    /** Picks these of the field's values. */
    class UpdateValue(name: String, val values: List<String>) : FieldMutation(name)

    class UpdateRange(name: String, val from: String?, val to: String?) : FieldMutation(name)
}
