package com.norravia.motors_parts_module.impl.view.ui.widgets.donor_vehicle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norravia.motors_parts_module.impl.view.ui.typography.p2
import com.norravia.motors_parts_module.utils.TrackingWrapper
import com.norravia.motors_parts_module.view.ui.widgets.models.WidgetEntryNode
import com.norravia.motors_parts_module.view.ui.widgets.models.WidgetSpec
import com.syletia.posting.ui.widgets.SelectionChooser

/**
 * A field of [values] (codes to labels): a tap lists them under it, and the one tapped is chosen
 * (its code goes to [onChosen]). [widgetSpec]'s isEdit makes it read-only; the tracking tells of
 * the start and the choice, as editing where [selected] held a value.
 */
@Composable
fun OLXDropdownField(
    modifier: Modifier,
    widgetSpec: WidgetSpec,
    selected: WidgetEntryNode,
    values: Map<String, String>,
    tracking: TrackingWrapper,
    onChosen: (String) -> Unit,
) {
    var open by rememberSaveable { mutableStateOf(false) }
    var chosen by rememberSaveable { mutableStateOf(selected.key) }
    val editing = selected.key.isNotEmpty()
    Column(modifier) {
        SelectionChooser(
            label = widgetSpec.title,
            displayValue = values[chosen],
            hintValue = widgetSpec.title,
            enabled = !widgetSpec.isEdit,
            onClick = {
                open = !open
                if (editing) tracking.startEditingTracking() else tracking.startTracking()
            },
        )
        if (open) {
            values.forEach { (code, label) ->
                Text(label, style = p2, modifier = Modifier.fillMaxWidth().clickable {
                    open = false
                    chosen = code
                    if (editing) tracking.validEditingTracking() else tracking.validTracking()
                    onChosen(code)
                }.padding(12.dp))
            }
        }
    }
}
