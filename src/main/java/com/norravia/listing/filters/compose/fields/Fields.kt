package com.norravia.listing.filters.compose.fields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.norravia.common.parameter.ApiParameterField.Companion.TYPE_CHECKBOXES
import com.norravia.common.parameter.ApiParameterField.Companion.TYPE_RANGE
import com.norravia.common.parameter.ApiParameterField.Companion.TYPE_SELECT
import com.norravia.common.parameter.immutable.ImmutableParameterField
import com.norravia.design.core.compose.typography.label1
import com.norravia.design.core.compose.typography.link
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p4
import com.norravia.listing.filters.data.FieldEvent
import com.norravia.listing.filters.data.FieldMutation
import com.norravia.listing.filters.data.onRangeFieldChange
import com.norravia.listing.filters.data.onValueFieldChange
import com.norravia.ui.R
import pl.velvolin.data.listing.CategorySuggestion
import pl.velvolin.data.listing.NoResultDistance
import pl.velvolin.enums.ListItemType

private val FieldPadding = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)

/** A row that shows what the field holds and opens its chooser. */
@Composable
private fun ChooserRow(title: String, value: String, onClick: () -> Unit, onClear: (() -> Unit)? = null) {
    Row(modifier = Modifier.clickable(onClick = onClick).then(FieldPadding), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = p4)
            Text(text = value, style = label1)
        }
        if (onClear != null) {
            TextButton(onClick = onClear) { Text(stringResource(R.string.filters_clear_field)) }
        }
    }
}

/** The category picked, and where the search finds nothing, the categories that it would. */
@Composable
fun CategoryField(
    field: ImmutableParameterField,
    categorySuggestions: List<CategorySuggestion>?,
    onCategoryClick: () -> Unit,
    onCategoryUpdate: (String, String) -> Unit,
    onTrackEvent: (FieldEvent) -> Unit,
) {
    Column {
        ChooserRow(
            title = stringResource(R.string.filters_category),
            value = (field.parent.map { it.second } + listOfNotNull(field.displayValue)).joinToString(" > ")
                .ifEmpty { stringResource(R.string.filters_all_categories) },
            onClick = onCategoryClick,
        )
        if (!categorySuggestions.isNullOrEmpty()) {
            Column(modifier = FieldPadding) {
                Text(text = stringResource(R.string.filters_category_suggestions), style = p2)
                Chips(
                    choices = categorySuggestions.associate { it.categoryId to "${it.name} (${it.counter})" },
                    selected = emptyList(),
                    onClick = { id ->
                        val index = categorySuggestions.indexOfFirst { it.categoryId == id }
                        onTrackEvent(FieldEvent.OnCategorySuggestionClick(id, index))
                        onCategoryUpdate(id, categorySuggestions[index].name)
                    },
                )
                Text(
                    text = stringResource(R.string.filters_other_category),
                    style = p2.link(),
                    modifier = Modifier.padding(top = 8.dp).clickable {
                        onTrackEvent(FieldEvent.OnCategorySuggestionPicker)
                        onCategoryClick()
                    },
                )
            }
        }
    }
}

/** The place searched in, which the location chooser picks; clearing it searches everywhere. */
@Composable
fun LocationField(
    field: ImmutableParameterField,
    onLocationClick: () -> Unit,
    onFieldUpdate: (List<FieldMutation>) -> Unit,
) {
    ChooserRow(
        title = stringResource(R.string.filters_location),
        value = field.displayValue?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.location_whole_country),
        onClick = onLocationClick,
        onClear = if (field.value.isNullOrEmpty()) null else {
            {
                onFieldUpdate(listOf("city_id", "district_id", "region_id", "distance").map { FieldMutation.Clear(it) })
            }
        },
    )
}

/** How far from the place to search; where nothing is found near, how much further would find ads. */
@Composable
fun DistanceField(
    field: ImmutableParameterField,
    distanceSuggestion: NoResultDistance?,
    onValueFieldChange: (String, List<String>) -> Unit,
) {
    Column(modifier = FieldPadding, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.filters_distance), style = label1)
        Chips(
            choices = field.allowedValues.mapValues { (value, _) -> stringResource(R.string.filters_distance_value, value) },
            selected = field.selectedValues,
            onClick = { onValueFieldChange(field.key, toggle(field.selectedValues, it, multiple = false)) },
        )
        if (distanceSuggestion != null) {
            Text(
                text = stringResource(R.string.filters_distance_suggestion, distanceSuggestion.counter, distanceSuggestion.distValue),
                style = p2.link(),
                modifier = Modifier.clickable { onValueFieldChange(field.key, listOf(distanceSuggestion.distValue.toString())) },
            )
        }
    }
}

/**
 * The field's values as chips, one or, in a checkboxes field, several to pick. Under them, the
 * [note] with the link that [suffixLinkClick] follows, and the [tooltipText].
 */
@Composable
fun ChipField(
    field: ImmutableParameterField,
    note: String? = null,
    tooltipText: String? = null,
    suffixLinkClick: (() -> Unit)? = null,
    onValueFieldChange: (String, List<String>) -> Unit,
) {
    Column(modifier = FieldPadding, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (field.label.isNotEmpty()) {
            Text(text = field.label, style = label1)
        }
        Chips(
            choices = field.allowedValues,
            selected = field.selectedValues,
            onClick = { onValueFieldChange(field.key, toggle(field.selectedValues, it, field.type == TYPE_CHECKBOXES)) },
        )
        if (note != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(text = note, style = p4)
                if (suffixLinkClick != null) {
                    Text(text = stringResource(R.string.filters_learn_more), style = p4.link(), modifier = Modifier.clickable(onClick = suffixLinkClick))
                }
            }
        }
        if (tooltipText != null) {
            Text(text = tooltipText, style = p4)
        }
    }
}

/** A number from and to. */
@Composable
private fun RangeInputs(
    field: ImmutableParameterField,
    title: String,
    enabled: Boolean,
    onRangeFieldChange: (String, String?, String?) -> Unit,
    onFieldFocus: (String) -> Unit,
) {
    Column(modifier = FieldPadding, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = title, style = label1)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf(R.string.filters_from to field.fromValue, R.string.filters_to to field.toValue).forEachIndexed { index, (label, value) ->
                OutlinedTextField(
                    value = value.orEmpty(),
                    onValueChange = { text ->
                        if (index == 0) onRangeFieldChange(field.key, text, field.toValue) else onRangeFieldChange(field.key, field.fromValue, text)
                    },
                    label = { Text(stringResource(label)) },
                    enabled = enabled,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    modifier = Modifier.weight(1f).onFocusChanged { if (it.isFocused) onFieldFocus(field.key) },
                )
            }
        }
    }
}

/** The price from and to; no range can be given while a kind of price (free, exchange) is picked. */
@Composable
fun PriceFloatField(
    field: ImmutableParameterField,
    enumPriceField: ImmutableParameterField?,
    onRangeFieldChange: (String, String?, String?) -> Unit,
    onFieldFocus: (String) -> Unit,
) {
    RangeInputs(
        field = field,
        title = field.label.ifEmpty { stringResource(R.string.filters_price) },
        enabled = enumPriceField?.selectedValues.isNullOrEmpty(),
        onRangeFieldChange = onRangeFieldChange,
        onFieldFocus = onFieldFocus,
    )
}

/** The kinds of price (free, exchange) to pick one of. */
@Composable
fun PriceEnumField(
    field: ImmutableParameterField,
    onValueFieldChange: (String, List<String>) -> Unit,
) {
    ChipField(field = field, onValueFieldChange = onValueFieldChange)
}

/**
 * A field of the category: a range, a choice of values or a text. A checkboxes field shows its
 * values once opened.
 */
@Composable
fun CategorySpecificField(
    field: ImmutableParameterField,
    fields: Map<String, ImmutableParameterField>,
    onFieldUpdate: (List<FieldMutation>) -> Unit,
    onMultiSelectClick: (String) -> Unit,
    onFieldFocus: (String) -> Unit,
) {
    when (field.type) {
        TYPE_RANGE -> RangeInputs(field, field.label, enabled = true, onRangeFieldChange = onFieldUpdate.onRangeFieldChange, onFieldFocus = onFieldFocus)
        TYPE_SELECT -> ChipField(field = field, onValueFieldChange = onFieldUpdate.onValueFieldChange)
        TYPE_CHECKBOXES -> {
            var open by remember(field.key) { mutableStateOf(false) }
            Column {
                ChooserRow(
                    title = field.label,
                    value = field.selectedValues.mapNotNull { field.allowedValues[it] }.joinToString(", ")
                        .ifEmpty { stringResource(R.string.filters_any) },
                    onClick = {
                        if (!open) onMultiSelectClick(field.key)
                        open = !open
                    },
                )
                if (open) {
                    Chips(
                        choices = field.allowedValues,
                        selected = field.selectedValues,
                        onClick = { onFieldUpdate.onValueFieldChange(field.key, toggle(field.selectedValues, it, multiple = true)) },
                    )
                }
            }
        }

        else -> OutlinedTextField(
            value = field.id.orEmpty(),
            onValueChange = { onFieldUpdate(listOf(FieldMutation.UpdateString(field.key, it))) },
            label = { Text(field.label) },
            singleLine = true,
            modifier = FieldPadding.onFocusChanged { if (it.isFocused) onFieldFocus(field.key) },
        )
    }
}

/** How the list of ads shows: as a list, a gallery or a grid. */
@Composable
fun ViewTypesField(
    modifier: Modifier = Modifier,
    viewType: ListItemType,
    onViewTypeChange: (ListItemType) -> Unit,
) {
    Column(modifier = modifier.padding(vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(text = stringResource(R.string.filters_view_type), style = label1)
        val viewTypes = listOf(ListItemType.Compact, ListItemType.Gallery, ListItemType.Grid)
        Chips(
            choices = viewTypes.associate { it.key to stringResource(ListItemType.getTitleResId(it)) },
            selected = listOf(viewType.key),
            onClick = { key -> viewTypes.firstOrNull { it.key == key }?.let(onViewTypeChange) },
        )
    }
}
