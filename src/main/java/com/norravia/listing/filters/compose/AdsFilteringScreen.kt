/*
 * Builds the ads filtering form in Compose: a Scaffold whose bottom bar submits, and a LazyColumn
 * whose rows come from the field map in AdsFilteringUiState. Dedicated LazyListScope helpers add
 * the sort, courier, category, location, distance and price/currency rows, in the order they are
 * called. Most of these helpers add nothing when their field is missing. The remaining visible,
 * non-global fields follow as generic rows, and a view type switcher comes last. Edits leave as
 * FieldMutation lists through onFieldUpdate, and interactions leave as FieldEvent values through
 * onTrackEvent.
 */
package com.norravia.listing.filters.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norravia.common.parameter.immutable.hasMultipleAllowedValues
import com.norravia.design.components.OlxPrimaryButton
import com.norravia.design.components.OlxProgressIndicator
import com.norravia.design.core.compose.LocalExperimentHelper
import com.norravia.design.core.compose.OlxTheme
import com.norravia.design.utils.rememberViewInteropNestedScrollConnection
import com.norravia.listing.filters.AdsFilteringUiState
import com.norravia.listing.filters.compose.fields.CategoryField
import com.norravia.listing.filters.compose.fields.CategorySpecificField
import com.norravia.listing.filters.compose.fields.ChipField
import com.norravia.listing.filters.compose.fields.DistanceField
import com.norravia.listing.filters.compose.fields.LocationField
import com.norravia.listing.filters.compose.fields.PriceEnumField
import com.norravia.listing.filters.compose.fields.PriceFloatField
import com.norravia.listing.filters.compose.fields.ViewTypesField
import com.norravia.listing.filters.data.FieldEvent
import com.norravia.listing.filters.data.FieldMutation
import com.norravia.listing.filters.data.onRangeFieldChange
import com.norravia.listing.filters.data.onValueFieldChange
import pl.velvolin.enums.ListItemType

/**
 * These keys are kept out of the generic rows because sortByItem and priceCurrencyItem already
 * render them. Without the exclusion, filter_float_price would be emitted twice as a LazyColumn
 * key, which Compose rejects, and the other fields would show twice.
 */
private val EXCLUDED_CATEGORY_SPECIFIC_FIELDS =
    listOf(
        "sort_by",
        "filter_enum_price",
        "filter_float_price",
        "currency",
    )

/**
 * Wraps a full-width primary button, at least 56dp tall, in an elevated card. A tap only forwards
 * to onSubmit.
 */
@Composable
fun AdsFilteringBottomBar(
    onSubmit: () -> Unit,
) {
    Card(
        shape = MaterialTheme.shapes.large,
        elevation = 8.dp,
    ) {
        OlxPrimaryButton(
            modifier = Modifier
                .padding(20.dp)
                .defaultMinSize(minHeight = 56.dp)
                .fillMaxWidth(),
            text = stringResource(id = com.norravia.ui.R.string.apply_filters),
            onClick = onSubmit,
        )
    }
}

@Composable
fun AdsFilteringScreen(
    state: AdsFilteringUiState,
    isBtrLegalFF: Boolean = false,
    onCategoryClick: () -> Unit,
    onLocationClick: () -> Unit,
    onViewTypeChange: (ListItemType) -> Unit,
    onCategoryUpdate: (String, String) -> Unit,
    onFieldUpdate: (List<FieldMutation>) -> Unit,
    onMultiSelectClick: (String) -> Unit,
    onSortAdsLinkClick: () -> Unit,
    onTrackEvent: (FieldEvent) -> Unit,
    onSubmit: () -> Unit,
) {
    val fields = state.fields
    // This is the category field object, not its value, so the remember below recomputes whenever
    // that object is unequal to the previous one.
    val categoryId = fields["category_id"]
    // Recomputed only when the category field changes
    val categorySpecificFieldKeys =
        remember(categoryId) {
            // Keeps fields that are not global, are visible and are not excluded, in the map's
            // iteration order. For example, a visible non-global field keyed "state" passes, while
            // "currency" is dropped even when visible.
            fields
                .filter {
                    !it.value.global &&
                        it.value.visible &&
                        !EXCLUDED_CATEGORY_SPECIFIC_FIELDS.contains(it.key)
                }.keys
                .toList()
        }

    Scaffold(
        bottomBar = {
            AdsFilteringBottomBar(
                onSubmit = onSubmit,
            )
        },
    ) {
        // The Scaffold padding is applied so the last rows are not covered by the bottom bar.
        LazyColumn(
            modifier = Modifier.padding(it).fillMaxWidth().nestedScroll(rememberViewInteropNestedScrollConnection()),
        ) {
            // The call order here is the on-screen row order. onFieldUpdate.onValueFieldChange
            // adapts the mutation callback to the (key, values) shape these fields expect.
            sortByItem(
                state = state,
                onValueFieldChange = onFieldUpdate.onValueFieldChange,
                onSortAdsLinkClick = onSortAdsLinkClick,
                isBtrLegalFF = isBtrLegalFF,
            )

            courierItem(
                state = state,
                onFieldUpdate = onFieldUpdate,
                onTrackEvent = onTrackEvent,
            )

            categoryItem(
                state = state,
                onCategoryClick = onCategoryClick,
                onCategoryUpdate = onCategoryUpdate,
                onTrackEvent = onTrackEvent,
            )

            locationItem(
                state = state,
                onLocationClick = onLocationClick,
                onFieldUpdate = onFieldUpdate,
            )

            distanceItem(
                state = state,
                onTrackEvent = onTrackEvent,
                onValueFieldChange = onFieldUpdate.onValueFieldChange,
            )

            priceCurrencyItem(
                state = state,
                onFieldUpdate = onFieldUpdate,
                onFieldFocus = { onTrackEvent(FieldEvent.OnFieldFocused("filter_float_price")) },
            )

            // Rows are keyed by field key, so each row keeps its state when the list shifts. Keys
            // must stay unique across every item in this LazyColumn.
            items(
                count = categorySpecificFieldKeys.size,
                key = {
                    categorySpecificFieldKeys[it]
                },
            ) { index ->
                val key = categorySpecificFieldKeys[index]
                // The key list is remembered, so a key can outlive its entry in the current map.
                // In that case the row renders nothing.
                val field = fields[key]
                if (field != null) {
                    // The first provider in the map's value order whose shouldHandleFilter accepts
                    // this key takes over the row.
                    val filterProvider =
                        state.filterProviders.values.find { filterProvider ->
                            filterProvider.shouldHandleFilter(field.key)
                        }
                    // When find returns null, the safe call yields null and the generic
                    // CategorySpecificField renders instead.
                    filterProvider?.Content(
                        field = field,
                        fields = state.fields,
                        onFieldUpdate = onFieldUpdate,
                        onTrackEvent = onTrackEvent,
                    ) ?: CategorySpecificField(
                        field = field,
                        fields = fields,
                        onFieldUpdate = onFieldUpdate,
                        onMultiSelectClick = onMultiSelectClick,
                        onFieldFocus = remember(onTrackEvent, key) { { _: String -> onTrackEvent(FieldEvent.OnFieldFocused(key)) } },
                    )
                }
            }

            // The view type switcher is added as the final row, and only when
            // state.viewTypeAvailable is true.
            if (state.viewTypeAvailable) {
                item {
                    ViewTypesField(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        viewType = state.viewType,
                        onViewTypeChange = onViewTypeChange,
                    )
                }
            }
        }
    }
}

/**
 * Renders the screen with a default AdsFilteringUiState and no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun AdsFilteringScreenPreview() {
    OlxTheme {
        AdsFilteringScreen(
            state = AdsFilteringUiState(),
            onCategoryClick = {},
            onLocationClick = {},
            onViewTypeChange = {},
            onCategoryUpdate = { _, _ -> },
            onFieldUpdate = {},
            onMultiSelectClick = {},
            onSortAdsLinkClick = {},
            onTrackEvent = {},
            onSubmit = {},
        )
    }
}

/**
 * Centres a progress indicator in all the available space. The caller's modifier is applied before
 * fillMaxSize.
 */
@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        OlxProgressIndicator()
    }
}

private fun LazyListScope.categoryItem(
    state: AdsFilteringUiState,
    onCategoryClick: () -> Unit,
    onCategoryUpdate: (String, String) -> Unit,
    onTrackEvent: (FieldEvent) -> Unit,
) {
    // With no category field, the helper returns before adding any item.
    val field = state.fields["category_id"] ?: return
    item(key = "category_id") {
        CategoryField(
            field = field,
            categorySuggestions = state.adsTotal?.noResult?.categorySuggestions,
            onCategoryClick = onCategoryClick,
            onCategoryUpdate = onCategoryUpdate,
            onTrackEvent = onTrackEvent,
        )
    }
}

private fun LazyListScope.courierItem(
    state: AdsFilteringUiState,
    onFieldUpdate: (List<FieldMutation>) -> Unit,
    onTrackEvent: (FieldEvent) -> Unit,
) {
    val field = state.fields["courier"] ?: return
    // The courier row needs both the courier field and a provider stored under
    // "DeliveryFilterProvider". If either is missing, no row is added.
    val filterProvider = state.filterProviders["DeliveryFilterProvider"] ?: return
    item(key = "courier") {
        filterProvider.Content(
            field = field,
            fields = state.fields,
            onFieldUpdate = onFieldUpdate,
            onTrackEvent = onTrackEvent,
        )
    }
}

private fun LazyListScope.distanceItem(
    state: AdsFilteringUiState,
    onTrackEvent: (FieldEvent) -> Unit = {},
    onValueFieldChange: (String, List<String>) -> Unit,
) {
    val cityField = state.fields["city_id"]
    // The distance row depends on a chosen city. A missing city field gives a null value, and
    // isNullOrBlank returns true for it, so an absent, null or blank city all skip the row.
    if (cityField?.value.isNullOrBlank()) return

    val field = state.fields["distance"] ?: return
    item(key = field.key) {
        DistanceField(
            field = field,
            distanceSuggestion = state.adsTotal?.noResult?.distanceSuggestion,
            onValueFieldChange =
                remember(onValueFieldChange, onTrackEvent) {
                    { key: String, values: List<String> ->
                        onValueFieldChange(key, values)
                        // Every change from DistanceField first updates the value and then reports
                        // OnDistanceSuggestionExtend. The remember rebuilds this lambda only when
                        // either callback changes.
                        onTrackEvent(FieldEvent.OnDistanceSuggestionExtend)
                    }
                },
        )
    }
}

private fun LazyListScope.locationItem(
    state: AdsFilteringUiState,
    onLocationClick: () -> Unit,
    onFieldUpdate: (List<FieldMutation>) -> Unit,
) {
    // The location row is added only when a city_id field exists.
    val field = state.fields["city_id"] ?: return
    item(key = "city_id") {
        LocationField(
            field = field,
            onLocationClick = onLocationClick,
            onFieldUpdate = onFieldUpdate,
        )
    }
}

private fun LazyListScope.priceCurrencyItem(
    state: AdsFilteringUiState,
    onFieldUpdate: (List<FieldMutation>) -> Unit,
    onFieldFocus: (String) -> Unit,
) {
    val fields = state.fields
    // Currency, float price and enum price share one item, keyed filter_float_price. The item is
    // always added, even when all three fields are missing, in which case it renders nothing.
    item(key = "filter_float_price") {
        val currency = fields["currency"]
        val priceField = fields["filter_float_price"]
        val priceEnumField = fields["filter_enum_price"]

        // The currency chip renders only when its field exists and its visible flag is set.
        if (currency != null && currency.visible) {
            ChipField(
                field = currency,
                onValueFieldChange = onFieldUpdate.onValueFieldChange,
            )
        }

        // The float price field also receives the enum price field, which may be null.
        if (priceField != null) {
            PriceFloatField(
                field = priceField,
                enumPriceField = priceEnumField,
                onRangeFieldChange = onFieldUpdate.onRangeFieldChange,
                onFieldFocus = onFieldFocus,
            )
        }

        // Picking an enum price sends two mutations in one batch: the new value, and the currency
        // visibility. Currency stays visible only when it allows multiple values and no enum price
        // is selected. For example, with multi-value currency, picking a price hides currency and
        // clearing it shows currency again. A missing currency field gives null, which fails ==
        // true, so currency is hidden.
        if (priceEnumField != null) {
            PriceEnumField(
                field = priceEnumField,
                onValueFieldChange = { _, value ->
                    val isCurrencyMultipleSelect = state.fields["currency"]?.hasMultipleAllowedValues
                    onFieldUpdate(
                        listOf(
                            FieldMutation.UpdateValue(
                                "filter_enum_price",
                                value,
                            ),
                            FieldMutation.SetVisible(
                                "currency",
                                isCurrencyMultipleSelect == true && value.isEmpty(),
                            ),
                        ),
                    )
                },
            )
        }
    }
}

private fun LazyListScope.sortByItem(
    state: AdsFilteringUiState,
    onValueFieldChange: (String, List<String>) -> Unit,
    onSortAdsLinkClick: () -> Unit,
    isBtrLegalFF: Boolean,
) {
    // The sort row is added only when a sort_by field exists, and its item key is taken from that
    // field.
    val field = state.fields["sort_by"] ?: return
    item(key = field.key) {
        // The experiment helper is read inside the item, so the flag is checked each time this row
        // composes.
        val isDe2170FeatureEnabled = LocalExperimentHelper.current.isFeatureFlagEnabled("DE-2170")
        // The DE-2170 flag picks which legal text is used. The text reaches the chip as a tooltip
        // only when isBtrLegalFF is true.
        val legal =
            if (isDe2170FeatureEnabled) {
                stringResource(id = com.norravia.ui.R.string.listing_sort_legal_note_safety_package)
            } else {
                stringResource(id = com.norravia.ui.R.string.listing_sort_legal_note)
            }
        // The sorting explanation note and the link click are both gated by
        // isSortingExplanationEnabled, so either both appear or neither does.
        val displayNote =
            if (state.isSortingExplanationEnabled) {
                stringResource(id = com.norravia.ui.R.string.ad_filter_sorting_explanation)
            } else {
                null
            }

        ChipField(
            field = field,
            note = displayNote,
            tooltipText = if (isBtrLegalFF) legal else null,
            suffixLinkClick = if (state.isSortingExplanationEnabled) onSortAdsLinkClick else null,
            onValueFieldChange = onValueFieldChange,
        )
    }
}
