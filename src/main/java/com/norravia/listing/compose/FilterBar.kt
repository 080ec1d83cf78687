/*
 * Builds the horizontal filter bar from a map of parameter fields keyed by "category_id",
 * "city_id", "distance" and "courier". The main, category and location items are always present.
 * The distance item appears only when its field exists, and the courier item only when that filter
 * has a value. The distance dropdown's open flag is one remembered state that the bar hands to its
 * open, dismiss and menu-content helpers. MainFilterButton and countAppliedFilters give the main
 * button its label.
 */
package com.norravia.listing.compose

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.common.parameter.ValueModel
import com.norravia.common.parameter.immutable.ImmutableParameterField
import com.norravia.listing.FilterComponentButton

private const val KEY_CATEGORY = "category_id"
private const val KEY_CITY = "city_id"
private const val KEY_DISTANCE = "distance"
private const val KEY_COURIER = "courier"

/**
 * The filter bar over the search results: the button that opens all filters, then the category,
 * the location, the distance from it and, where it's set, the courier filter. Where
 * [refineFilterFlowChooserLauncher] is given, the filters button opens the chooser that refines
 * the search through it.
 */
@Composable
fun FilterBar(
    refineFilterFlowChooserLauncher: ActivityResultLauncher<Intent>?,
    filterBarFields: Map<String, ImmutableParameterField>,
    displayReduceLocationLabel: Boolean,
    onMainFilterButtonClick: () -> Unit,
    onFilterBarCategoryClick: () -> Unit,
    onLocationClick: () -> Unit,
    onDistanceClick: () -> Unit,
    onDistanceChange: (String) -> Unit,
    onParamClick: (String) -> Unit,
    onParamClearClick: (String) -> Unit,
    onCategoryClearClick: () -> Unit,
    onLocationClearClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // With displayReduceLocationLabel set, only the text before the first comma is kept: "Krakow,
    // Lesser Poland" becomes "Krakow", text without a comma stays whole, and a null label stays
    // null. copy leaves the caller's map unchanged.
    val cityField = filterBarFields[KEY_CITY]?.let { field ->
        if (displayReduceLocationLabel) field.copy(displayValue = field.displayValue?.substringBefore(',')) else field
    }
    val distanceField = filterBarFields[KEY_DISTANCE]
    // One remembered flag holds whether the distance menu is open. It is set by the open handler,
    // cleared on dismiss, and passed into the menu content so a choice can close it.
    val menuExpanded = remember { mutableStateOf(false) }
    LazyRow(
        modifier = modifier.testTag("filterBar"),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each item has a stable key, so the row keeps track of the chips as the distance and
        // courier items come and go. Each helper returns content that is then called with this
        // item scope.
        item(key = "main") {
            FilterBarMainFilterItem(
                onMainFilterClick = refineFilterFlowChooserLauncher?.let { launcher ->
                    { launcher.launch(Intent()) }
                } ?: onMainFilterButtonClick,
                fields = filterBarFields,
            )(this)
        }
        item(key = KEY_CATEGORY) {
            FilterBarCategoryItem(filterBarFields[KEY_CATEGORY], onFilterBarCategoryClick, onCategoryClearClick)(this)
        }
        item(key = KEY_CITY) {
            FilterBarLocationItem(cityField, onLocationClick, onLocationClearClick)(this)
        }
        if (distanceField != null) {
            item(key = KEY_DISTANCE) {
                // The distance counts from a city, so without one it can't be changed.
                val hasCity = !cityField?.value.isNullOrEmpty()
                Box {
                    FilterComponentButton(
                        value = distanceField.displayValue?.takeIf { it.isNotEmpty() }
                            ?: distanceField.allowedValues[distanceField.value]
                            ?: stringResource(com.norravia.ui.R.string.search_distance),
                        onClick = if (hasCity) FilterBarDistanceOpen(onDistanceClick, menuExpanded) else FilterBarEmptyClick,
                        valueClearFunc = null,
                        hasSelectedFilters = !distanceField.value.isNullOrEmpty(),
                    )
                    DropdownMenu(expanded = menuExpanded.value, onDismissRequest = FilterBarDistanceDismiss(menuExpanded)) {
                        FilterBarDistanceMenuContent(
                            distanceValues = distanceField.allowedValues.map { (value, label) -> ValueModel(value, label) },
                            selectedDistanceValue = distanceField.value.orEmpty(),
                            onDistanceChange = onDistanceChange,
                            menuExpanded = menuExpanded,
                        )(this)
                    }
                }
            }
        }
        // Hidden when the courier field is absent or hasValue is false.
        if (filterBarFields[KEY_COURIER]?.hasValue == true) {
            item(key = KEY_COURIER) {
                FilterBarCourierItem(onParamClick, onParamClearClick)(this)
            }
        }
    }
}

/** The button that opens all the filters, with how many of them are set. */
@Composable
internal fun MainFilterButton(onClick: () -> Unit, appliedFilters: Int) {
    androidx.compose.material.OutlinedButton(onClick = onClick, modifier = Modifier.testTag("mainFilterButton")) {
        androidx.compose.material.Text(
            if (appliedFilters > 0) {
                stringResource(com.norravia.ui.R.string.filters_count, appliedFilters)
            } else {
                stringResource(com.norravia.ui.R.string.filters)
            },
            style = com.norravia.design.core.compose.typography.p3,
        )
    }
}

/** How many of the fields the user set; the search text is no filter. */
internal fun countAppliedFilters(fields: Collection<ImmutableParameterField>): Int =
    fields.count { it.key != "query" && it.hasValue }
