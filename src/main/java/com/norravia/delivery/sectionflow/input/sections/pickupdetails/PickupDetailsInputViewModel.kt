/*
 * Runs the section for the pickup date and time. Its state holds the section info, the chosen
 * PickupDateTime and an error string resource, and PickupDetailsState's Composable draws that
 * state. The button sends OpenPicker, which queues the picker's parameters on a channel read
 * through pickerRequests. The picker's choice comes back as Selected and clears the error.
 * validate needs a pickup and saves it under the key pickup. A field error then shows the pickup
 * error, and any other failure emits a generic error.
 */
package com.norravia.delivery.sectionflow.input.sections.pickupdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import com.norravia.delivery.sectionflow.GenericError
import com.norravia.delivery.sectionflow.SectionData
import com.norravia.delivery.sectionflow.SectionInfo
import com.norravia.delivery.sectionflow.SectionInfoProvider
import com.norravia.delivery.sectionflow.SectionInput
import com.norravia.delivery.sectionflow.SectionScreenError
import com.norravia.delivery.sectionflow.SectionViewModel
import com.norravia.delivery.sectionflow.Validatable
import com.norravia.delivery.sectionflow.api.FieldErrorsException
import com.norravia.delivery.sectionflow.api.FulfillmentApi
import com.norravia.delivery.sectionflow.api.SectionResponse
import com.norravia.delivery.sectionflow.input.InputSectionLayout
import com.norravia.delivery.sectionflow.input.sections.pickupdetails.dateTimePicker.DateTimePickerContract
import com.norravia.delivery.sectionflow.input.sections.pickupdetails.dateTimePicker.PickupDateTime
import com.norravia.design.core.compose.tokens
import com.norravia.design.core.compose.typography.p2
import com.norravia.design.core.compose.typography.p4
import com.norravia.ui.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/** When the courier picks the parcel up, once chosen, and what is wrong with it. */
data class PickupDetailsState(val info: SectionInfo? = null, val pickup: PickupDateTime? = null, val error: Int? = null) : SectionData {
    @Composable
    override fun Composable(updateState: (SectionInput) -> Unit, modifier: Modifier) {
        // Without section info, the title falls back to the default pickup title and no subtitle
        // is shown.
        InputSectionLayout(title = info?.title() ?: stringResource(R.string.dlv_checkout_pickup_title), subtitle = info?.subtitle()) {
            Column {
                // Shown only once a pickup is set, as the date followed by the from - to range.
                pickup?.let { Text("${it.date}, ${it.from} - ${it.to}", style = p2) }
                TextButton({ updateState(PickupDetailsInput.OpenPicker) }, Modifier.testTag(TAG_PICK_DATE)) {
                    Text(stringResource(R.string.dlv_checkout_pickup_choose))
                }
                error?.let { Text(stringResource(it), style = p4.copy(color = tokens.text.textGlobalError)) }
            }
        }
    }

    companion object {
        const val TAG_PICK_DATE = "pickup_pick_date"
    }
}

sealed interface PickupDetailsInput : SectionInput {
    data object OpenPicker : PickupDetailsInput
    data class Selected(val pickup: PickupDateTime) : PickupDetailsInput
}

/** The section of the pickup date and time, chosen in the date and time picker that [pickerRequests] opens. */
@HiltViewModel
class PickupDetailsInputViewModel @Inject constructor(
    private val fulfillmentApi: FulfillmentApi,
) : SectionViewModel(), Validatable {
    override val type = SectionInfoProvider.PICKUP_DETAILS
    private val state = MutableStateFlow(PickupDetailsState())
    override val data: StateFlow<SectionData?> = state.map { it as SectionData? }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    override val genericError = MutableSharedFlow<GenericError>(extraBufferCapacity = 1)
    /**
     * With UNLIMITED capacity, trySend succeeds while the channel is open. receiveAsFlow hands
     * each request to one collector only, so a request made before anyone collects is delivered
     * later instead of being lost.
     */
    private val pickers = Channel<DateTimePickerContract.Params>(Channel.UNLIMITED)
    val pickerRequests = pickers.receiveAsFlow()
    private var flowId = ""

    override fun init(flowId: String, section: SectionResponse, info: SectionInfo?) {
        this.flowId = flowId
        // A pickup value from the server replaces the current one, and without it the current
        // pickup stays. A null info keeps the current info.
        state.update { it.copy(info = info ?: it.info, pickup = section.values["pickup"]?.let(PickupDateTime::of) ?: it.pickup) }
    }

    override fun onInput(input: SectionInput) {
        when (input) {
            // Sends the flow id and the current choice, so the picker can start from that choice.
            PickupDetailsInput.OpenPicker -> pickers.trySend(DateTimePickerContract.Params(flowId, state.value.pickup))
            is PickupDetailsInput.Selected -> state.update { it.copy(pickup = input.pickup, error = null) }
            else -> Unit
        }
    }

    override suspend fun validate(onValid: () -> Unit) {
        // With no pickup chosen, it shows the error and returns without calling the server.
        val pickup = state.value.pickup ?: return state.update { it.copy(error = R.string.dlv_checkout_pickup_error) }
        fulfillmentApi.saveSection(flowId, type, mapOf("pickup" to pickup.value))
            .onSuccess { onValid() }
            .onFailure { failure ->
                if (failure is FieldErrorsException) state.update { it.copy(error = R.string.dlv_checkout_pickup_error) }
                else genericError.tryEmit(GenericError(SectionScreenError.of(failure)) {})
            }
    }
}
