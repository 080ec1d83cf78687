/*
 * Loads the pickup windows of the order that the picker was opened for and lists them by day, so
 * that the user can tap one. The view model reads the Params that DateTimePickerContract put into
 * the intent, asks FulfillmentApi once for that flowId's windows, and publishes Loading, then
 * Ready or Error, through state. The screen collects that state, groups the Ready windows by date
 * and passes a tapped window to onOptionSelected. The close button calls onAction without a
 * window, and the caller decides what closing means.
 */
package com.norravia.delivery.sectionflow.input.sections.pickupdetails.dateTimePicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.delivery.sectionflow.api.FulfillmentApi
import com.norravia.design.core.compose.typography.h4
import com.norravia.design.core.compose.typography.p2
import com.norravia.ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The pickup windows of the order that the picker was opened for, as the server gives them. */
@HiltViewModel
class DateTimePickerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    fulfillmentApi: FulfillmentApi,
) : ViewModel() {
    /**
     * The state stays Loading until the single fetch started in init ends, and only that fetch
     * writes it, once.
     */
    private val mutableState = MutableStateFlow<DateTimePickerState>(DateTimePickerState.Loading)
    val state: StateFlow<DateTimePickerState> = mutableState

    init {
        // "params" is the extra key that DateTimePickerContract.createIntent writes. Without it
        // the state becomes Error and no request is made.
        val params = savedStateHandle.get<DateTimePickerContract.Params>("params")
        viewModelScope.launch {
            // On success each string goes through PickupDateTime.of, and mapNotNull drops the ones
            // that don't match date T from / to. For example, "dayT09:00/12:00" gives date "day",
            // from "09:00" and to "12:00", while "09:00-12:00" is dropped. Any failure gives
            // Error, and nothing retries.
            mutableState.value = if (params == null) DateTimePickerState.Error else fulfillmentApi.pickupWindows(params.flowId).fold(
                onSuccess = { windows -> DateTimePickerState.Ready(params, windows.mapNotNull(PickupDateTime::of)) },
                onFailure = { DateTimePickerState.Error },
            )
        }
    }
}

/** The windows, day by day; the one tapped is chosen, and the back button leaves without one. */
@Composable
fun DateTimePickerScreen(
    viewModel: DateTimePickerViewModel,
    onAction: () -> Unit,
    onOptionSelected: (PickupDateTime) -> Unit,
) {
    // While the state is Loading or Error, only the title and the close button show.
    val state by viewModel.state.collectAsState()
    // The column scrolls, so long lists of days stay reachable.
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.dlv_checkout_pickup_title), style = h4)
        (state as? DateTimePickerState.Ready)?.windows?.groupBy { it.date }?.forEach { (date, windows) ->
            Text(date, style = h4, modifier = Modifier.padding(top = 12.dp))
            // groupBy orders the days by their first appearance, and within a day the windows keep
            // the server's order.
            windows.forEach { window ->
                Text(
                    "${window.from} - ${window.to}",
                    style = p2,
                    modifier = Modifier.fillMaxWidth().clickable { onOptionSelected(window) }.padding(vertical = 12.dp),
                )
            }
        }
        TextButton(onAction) { Text(stringResource(R.string.dlv_point_close)) }
    }
}
