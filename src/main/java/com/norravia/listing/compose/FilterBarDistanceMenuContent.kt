/*
 * Fills the distance dropdown with one item per option and checks the option whose value equals
 * the current selection; picking one reports its value and closes the menu.
 */
package com.norravia.listing.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.norravia.common.parameter.ValueModel
import com.norravia.listing.ui.PopupMenuItem

internal class FilterBarDistanceMenuContent(
    private val distanceValues: List<ValueModel>,
    private val selectedDistanceValue: String,
    private val onDistanceChange: (String) -> Unit,
    private val menuExpanded: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(dropdownMenuScope: ColumnScope) {
        // A null option value is reported as an empty string, and the menu closes only after the
        // change callback has run.
        distanceValues.forEach { distance ->
            PopupMenuItem(
                onClick = {
                    onDistanceChange(distance.value ?: "")
                    menuExpanded.value = false
                },
                text = distance.label,
                isSelected = distance.value == selectedDistanceValue,
            )
        }
    }
}
