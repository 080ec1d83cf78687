package com.norravia.listing.filters.data

/** What the user did with a field, for the tracking. */
sealed interface FieldEvent {
    data class OnFieldFocused(val key: String) : FieldEvent
    data class OnFieldUpdate(val key: String) : FieldEvent
    data class OnMultiSelectClick(val key: String) : FieldEvent
    data class OnCategorySuggestionClick(val categoryId: String, val index: Int) : FieldEvent
    data object OnCategorySuggestionPicker : FieldEvent
    data object OnDistanceSuggestionExtend : FieldEvent
    data object OnCourierCheck : FieldEvent
    data object OnCourierUncheck : FieldEvent
}
