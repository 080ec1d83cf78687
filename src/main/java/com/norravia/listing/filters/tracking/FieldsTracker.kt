/*
 * Turns filter-screen UI events into named analytics events sent through Tracker. trackEvent is
 * the only public entry point. Events tied to a field key go to private handlers that react only
 * to specific keys and silently drop the rest, while suggestion and courier events attach a
 * snapshot of all current parameters. Field state is never cached: the fields lambda is called on
 * every event, so payloads show the values at the moment of tracking.
 */
package com.norravia.listing.filters.tracking

import com.norravia.common.parameter.ApiParameterField
import com.norravia.common.parameter.immutable.ImmutableParameterField
import com.norravia.common.parameter.immutable.toParamField
import com.norravia.common.parameter.tracker.filterValue
import com.norravia.common.parameter.tracker.paramFields
import com.norravia.common.util.Tracker
import com.norravia.listing.filters.data.FieldEvent

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Tracker comes from injection, while each instance receives its own fields supplier through
 * Factory.
 */
internal class FieldsTracker @AssistedInject constructor(
    private val tracker: Tracker,
    @Assisted private val fields: () -> Map<String, ImmutableParameterField>,
) {

    @AssistedFactory
    fun interface Factory {
        fun create(fields: () -> Map<String, ImmutableParameterField>): FieldsTracker
    }

    /**
     * Rebuilt on every call from a fresh fields map, so each event carries the parameters current
     * when it fires.
     */
    private fun getParams(): Map<String, ApiParameterField> = fields().toParamField()

    private fun onFieldFocused(key: String) {
        // Only the price field produces a focus event; focus on any other key sends nothing.
        when (key) {
            "filter_float_price" -> tracker.event(event = EVENT_PRICE_BOX_CLICK) {
                touchPointPage(page = PAGE_FILTER)
            }

            else -> Unit
        }
    }

    private fun onFieldUpdate(key: String) {
        // An update for a key missing from the current map sends no event.
        val field = fields()[key] ?: return
        when (key) {
            "sort_by" -> tracker.event(event = EVENT_SORT_CHANGE_VALID) {
                // Sort sends its first selected value, or an empty string when nothing is
                // selected.
                filterValue(key = field.key, value = field.selectedValues.firstOrNull().orEmpty())
            }

            "filter_enum_car_body" -> tracker.event(event = EVENT_FILTER_BODY_TYPE_DIALOG_CONFIRM) {
                listFilters(values = field.selectedValues)
            }

            "filter_enum_fuel_type" -> tracker.event(event = EVENT_FILTER_FUEL_TYPE_CHANGE) {
                listFilters(values = field.selectedValues)
            }

            "filter_float_motor_year", "filter_float_year" -> tracker.event(event = EVENT_FILTER_PROD_YEAR_VALID) {
                // The range is flattened into two suffixed entries. For example, key
                // filter_float_year with from 2010 and no to gives "filter_float_year:from" to
                // "2010" and "filter_float_year:to" to "".
                mapFilters(
                    "${key}:from" to field.fromValue.orEmpty(),
                    "${key}:to" to field.toValue.orEmpty(),
                )
                keyword()
                category()
            }

            "distance" -> tracker.event(event = EVENT_DISTANCE_CHANGE_VALID) {
                // Unlike sort, a missing selection is passed here as null rather than an empty
                // string.
                filterValue(key = field.key, value = field.selectedValues.firstOrNull())
            }

            else -> Unit
        }
    }

    private fun onMultiSelectClick(key: String) {
        // Opening the body-type dialog is tracked here, while its confirmation is tracked as a
        // field update in onFieldUpdate.
        when (key) {
            "filter_enum_car_body" -> tracker.event(event = EVENT_FILTER_BODY_TYPE_DIALOG_SHOW)
            else -> Unit
        }
    }

    fun trackEvent(events: FieldEvent) {
        when (events) {
            is FieldEvent.OnFieldFocused -> {
                onFieldFocused(key = events.key)
            }

            is FieldEvent.OnFieldUpdate -> {
                onFieldUpdate(key = events.key)
            }

            is FieldEvent.OnMultiSelectClick -> {
                onMultiSelectClick(key = events.key)
            }

            is FieldEvent.OnCategorySuggestionClick -> {
                tracker.event(event = EVENT_FILTER_CATEGORY_SUGGESTED_CLICK) {
                    paramFields(getParams())
                    categoryId(events.categoryId)
                    // The index carried by the event is recorded as the suggestion's position,
                    // next to the chosen category id.
                    categoryPosition(position = events.index, true)
                }
            }

            // These branches match singleton events by equality; they carry no data, so the
            // parameter snapshot is their whole payload.
            FieldEvent.OnCategorySuggestionPicker -> {
                tracker.event(event = EVENT_FILTER_ANOTHER_CATEGORY_CLICK) {
                    paramFields(getParams())
                }
            }

            FieldEvent.OnDistanceSuggestionExtend -> {
                tracker.event(event = EVENT_FILTER_EXTEND_DISTANCE) {
                    paramFields(getParams())
                }
            }

            // Check and uncheck send the same payload and differ only in the event name.
            FieldEvent.OnCourierCheck -> {
                tracker.event(event = EVENT_DELIVERY_FILTER_CHECK) {
                    paramFields(getParams())
                    touchPointPage(page = PAGE_FILTER)
                }
            }

            FieldEvent.OnCourierUncheck -> {
                tracker.event(event = EVENT_DELIVERY_FILTER_UNCHECK) {
                    paramFields(getParams())
                    touchPointPage(page = PAGE_FILTER)
                }
            }
        }
    }

    /**
     * PAGE_FILTER and EVENT_DELIVERY_FILTER_UNCHECK are visible outside the class; every other
     * constant is private.
     */
    companion object {
        const val PAGE_FILTER = "filter_page"
        private const val EVENT_DELIVERY_FILTER_CHECK = "delivery_filter_check"
        const val EVENT_DELIVERY_FILTER_UNCHECK = "delivery_filter_uncheck"
        private const val EVENT_FILTER_ANOTHER_CATEGORY_CLICK = "filter_another_category_click"
        private const val EVENT_FILTER_BODY_TYPE_DIALOG_CONFIRM = "body_type_dialog_confirm"
        private const val EVENT_FILTER_BODY_TYPE_DIALOG_SHOW = "body_type_dialog_show"
        private const val EVENT_FILTER_CATEGORY_SUGGESTED_CLICK = "filter_category_suggested_click"
        private const val EVENT_FILTER_EXTEND_DISTANCE = "filtersextended_distance"
        private const val EVENT_FILTER_FUEL_TYPE_CHANGE = "fuel_type_change"
        private const val EVENT_FILTER_PROD_YEAR_VALID = "production_year_change_valid"
        private const val EVENT_PRICE_BOX_CLICK = "price_box_click"
        private const val EVENT_SORT_CHANGE_VALID = "sort_change_valid"
        private const val EVENT_DISTANCE_CHANGE_VALID = "distance_change_valid"
    }
}
