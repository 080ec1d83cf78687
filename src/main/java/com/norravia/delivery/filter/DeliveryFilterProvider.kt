/*
 * Adds a courier-delivery switch to the listing filters. update makes sure the form has a courier
 * checkbox field with the single allowed value "1", and shouldHandleFilter claims that field for
 * this provider. Content draws a row whose toggle sets the field to ["1"] or clears it. The switch
 * shows as on whenever the field holds any value.
 */
package com.norravia.delivery.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norravia.common.parameter.ApiParameterField.Companion.TYPE_CHECKBOXES
import com.norravia.common.parameter.immutable.ImmutableParameterField
import com.norravia.design.components.OlxSwitch
import com.norravia.listing.filters.data.FieldEvent
import com.norravia.listing.filters.data.FieldMutation
import com.norravia.listing.filters.interfaces.FilterProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/** The courier-delivery filter: a switch that keeps only the ads that can be sent. */
class DeliveryFilterProvider @Inject constructor() : FilterProvider {
    override val key: String = "DeliveryFilterProvider"
    override val enabled: Boolean = true

    /**
     * There is nothing to start in the scope, because the field is added in update.
     */
    override fun initialize(scope: CoroutineScope) = Unit

    override fun shouldHandleFilter(key: String): Boolean = key == COURIER

    /** The form gets the courier field where it doesn't have it. */
    override fun update(fields: MutableMap<String, ImmutableParameterField>, force: Boolean) {
        // getOrPut leaves an existing courier field and its values as they are, so a value the
        // user set survives repeated updates.
        fields.getOrPut(COURIER) { ImmutableParameterField(COURIER, TYPE_CHECKBOXES, global = true, allowedValues = mapOf(ON to "")) }
    }

    @Composable
    override fun Content(
        field: ImmutableParameterField,
        fields: Map<String, ImmutableParameterField>,
        onFieldUpdate: (List<FieldMutation>) -> Unit,
        onTrackEvent: (FieldEvent) -> Unit,
    ) {
        // The whole row is the toggle, so a tap anywhere flips it, and checked is the new state.
        // Example: turning it on sends UpdateValue with ["1"], and turning it off sends Clear.
        val toggle = Modifier.toggleable(field.hasValue) { checked ->
            onFieldUpdate(listOf(if (checked) FieldMutation.UpdateValue(COURIER, listOf(ON)) else FieldMutation.Clear(COURIER)))
        }
        Row(toggle.fillMaxWidth().padding(16.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(stringResource(com.norravia.ui.R.string.ad_filters_delivery_available))
            // A null onCheckedChange makes the switch show the state only, so the row's toggleable
            // is the single handler of a tap.
            OlxSwitch(checked = field.hasValue, onCheckedChange = null)
        }
    }

    private companion object {
        const val COURIER = "courier"
        const val ON = "1"
    }
}
