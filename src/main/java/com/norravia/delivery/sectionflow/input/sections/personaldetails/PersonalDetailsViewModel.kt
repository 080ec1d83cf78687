/*
 * Runs the buyer's details section: it keeps the four field values in a state flow, fills them
 * from the server's section and saves them through FulfillmentApi. init has to run first, because
 * it records the flow id that validate saves to. Edits arrive as PersonalDetailsInput through
 * onInput or updateState. validate checks for blank fields locally before saving. Field errors
 * from the server are put back on the matching fields, while any other failure is logged and
 * emitted as a generic error.
 */
package com.norravia.delivery.sectionflow.input.sections.personaldetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import com.norravia.common.util.BugTrackerInterface
import com.norravia.delivery.sectionflow.GenericError
import com.norravia.delivery.sectionflow.PersonalDetailsInfo
import com.norravia.delivery.sectionflow.SectionData
import com.norravia.delivery.sectionflow.SectionInfo
import com.norravia.delivery.sectionflow.SectionInfoProvider
import com.norravia.delivery.sectionflow.SectionInput
import com.norravia.delivery.sectionflow.SectionScreenError
import com.norravia.delivery.sectionflow.SectionViewModel
import com.norravia.delivery.sectionflow.State
import com.norravia.delivery.sectionflow.Validatable
import com.norravia.delivery.sectionflow.api.FieldErrorsException
import com.norravia.delivery.sectionflow.api.FulfillmentApi
import com.norravia.delivery.sectionflow.api.SectionResponse
import com.norravia.delivery.sectionflow.input.sections.inputfields.InputFieldState
import com.norravia.delivery.sectionflow.input.sections.inputfields.InputFieldType
import com.norravia.delivery.sectionflow.input.sections.inputfields.InputFieldValidation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.update

/** The buyer's details as the section shows them. */
data class PersonalDetailsState(
    val sectionInfo: PersonalDetailsInfo? = null,
    val fields: Map<InputFieldType, InputFieldState> = emptyMap(),
    val showCityPicker: Boolean = false,
    val email: String = "",
    val state: State = State.EMPTY,
) : SectionData {
    @Composable
    override fun Composable(updateState: (SectionInput) -> Unit, modifier: Modifier) {
        // Events from the section come back as SectionInput through updateState.
        PersonalDetailsSection(this, updateState)
    }
}

sealed interface PersonalDetailsInput : SectionInput {
    data class Init(
        val fields: Map<InputFieldType, InputFieldState>,
        val showCityPicker: Boolean,
        val email: String,
        val state: State,
        val info: PersonalDetailsInfo?,
    ) : PersonalDetailsInput

    data class FieldFocused(val field: InputFieldType) : PersonalDetailsInput
    data class Input(val type: InputFieldType, val value: String) : PersonalDetailsInput
    data object OpenCityPicker : PersonalDetailsInput
}

/**
 * The section of the buyer's details (name, phone, e-mail): it checks that each is given, and
 * saves them to the flow, where the server checks them and names what is wrong.
 */
@HiltViewModel
class PersonalDetailsViewModel @Inject constructor(
    private val fulfillmentApi: FulfillmentApi,
    private val bugTracker: BugTrackerInterface,
) : SectionViewModel(), Validatable {

    override val type = SectionInfoProvider.PERSONAL_DETAILS
    private val mutableState = MutableStateFlow(PersonalDetailsState())
    val state: StateFlow<PersonalDetailsState> = mutableState
    /**
     * Shows the same state as SectionData and is started eagerly in viewModelScope, so it holds
     * the current value even without a collector; it is null only until the first emission.
     */
    override val data: StateFlow<SectionData?> = mutableState.map { it as SectionData? }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * tryEmit never suspends. With a subscriber the buffer holds one pending error, and with no
     * subscriber the error is not kept.
     */
    override val genericError = MutableSharedFlow<GenericError>(extraBufferCapacity = 1)
    private var flowId = ""

    override fun init(flowId: String, section: SectionResponse, info: SectionInfo?) {
        this.flowId = flowId
        // Read before updateState replaces the state, so values typed before a repeated init
        // survive where the server has none.
        val current = mutableState.value.fields
        // A value saved on the server wins, and an empty one falls back to the typed value; for
        // example, an empty saved phone and a typed 600 keep 600. The state is COMPLETED as soon
        // as the section has any saved value and EMPTY otherwise. info of any other type becomes
        // null.
        updateState(
            PersonalDetailsInput.Init(
                fields = InputFieldType.mandatoryFields().associateWith { type ->
                    val saved = section.values[type.key].orEmpty()
                    InputFieldState(value = saved.ifEmpty { current[type]?.value.orEmpty() }, isMandatory = true)
                },
                showCityPicker = false,
                email = section.values[InputFieldType.EMAIL.key].orEmpty(),
                state = if (section.values.isEmpty()) State.EMPTY else State.COMPLETED,
                info = info as? PersonalDetailsInfo,
            )
        )
    }

    override fun onInput(input: SectionInput) {
        // Inputs that belong to other sections are ignored.
        if (input is PersonalDetailsInput) updateState(input)
    }

    fun updateState(input: PersonalDetailsInput) {
        // Init replaces the whole state. An edit clears that field's error and creates the field
        // with default, non-mandatory state if it is missing. Focus and the city picker change
        // nothing here.
        when (input) {
            is PersonalDetailsInput.Init -> mutableState.value =
                PersonalDetailsState(input.info, input.fields, input.showCityPicker, input.email, input.state)
            is PersonalDetailsInput.Input -> mutableState.update { state ->
                state.copy(fields = state.fields + (input.type to (state.fields[input.type] ?: InputFieldState()).copy(value = input.value, error = null)))
            }
            is PersonalDetailsInput.FieldFocused, PersonalDetailsInput.OpenCityPicker -> Unit
        }
    }

    override suspend fun validate(onValid: () -> Unit) {
        // Every field is checked and its error replaced, so a field that now passes loses any
        // earlier server error.
        val checked = mutableState.value.fields.mapValues { (_, field) -> field.copy(error = InputFieldValidation.validate(field)) }
        mutableState.update { it.copy(fields = checked) }
        // Any local error stops here, before the server is called.
        if (checked.values.any { it.error != null }) return
        // Sends the server key of each field with its value, for example first_name to X and phone
        // to 600.
        fulfillmentApi.saveSection(flowId, type, checked.mapKeys { it.key.key }.mapValues { it.value.value })
            .onSuccess {
                mutableState.update { it.copy(state = State.COMPLETED) }
                onValid()
            }
            .onFailure { failure ->
                if (failure is FieldErrorsException) {
                    // Each field takes the first server error whose field equals its key, and
                    // fields the server did not name lose their error. Errors for keys that no
                    // field has are dropped.
                    mutableState.update { state ->
                        state.copy(fields = state.fields.mapValues { (type, field) ->
                            val error = failure.errors.firstOrNull { it.field == type.key }?.error
                            field.copy(error = error?.let { InputFieldValidation.Error.of(type, it) })
                        })
                    }
                } else {
                    bugTracker.log("Personal details not saved: ${failure.message}")
                    // SectionScreenError.of picks the kind of error from the failure, and the
                    // error's action is an empty lambda.
                    genericError.tryEmit(GenericError(SectionScreenError.of(failure)) {})
                }
            }
    }
}
