package com.norravia.useraccounts.ui.steps.tax

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.core.android.flow.MutableSaveStateFlow
import com.norravia.common.core.android.flow.mutate
import com.norravia.useraccounts.DataCollectionTracker
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.TaxDeclaration
import com.norravia.useraccounts.validation.ValidatableString
import com.norravia.useraccounts.validation.ValidatableStringValidator
import com.norravia.useraccounts.validation.common.TaxIdValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The tax number step: a VAT number where the business is registered for VAT, else a tax
 * identification number. Where the trader may have none ([State.emptyTaxIdAllowed]) they first say
 * whether they have one. The step goes on with the number given, or with an empty one.
 */
@HiltViewModel
class BusinessDeclarationTaxViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val validatableStringValidator: ValidatableStringValidator,
    private val taxIdValidator: TaxIdValidator,
) : ViewModel() {

    data class State(
        val hasVat: Boolean,
        val emptyTaxIdAllowed: Boolean,
        val hasTaxNumberSelected: Boolean?,
        val taxNumber: ValidatableString,
    ) : Serializable {
        /** A number is needed unless the trader said they have none. */
        val needsTaxNumber: Boolean
            get() = !emptyTaxIdAllowed || hasTaxNumberSelected == true

        val canGoForward: Boolean
            get() = if (emptyTaxIdAllowed) hasTaxNumberSelected != null else true
    }

    sealed interface Event {
        /** Goes on with the tax number given ([phoneNumber] holds it; empty where there is none). */
        data class NavigateNext(val phoneNumber: String) : Event
    }

    private val _state = MutableSaveStateFlow(
        savedStateHandle,
        "BusinessDeclarationTaxViewModel.State",
        MutableStateFlow(
            savedStateHandle.get<String>(TaxDeclaration.KEY_PREFILLED_TAX_ID)?.trim()?.ifEmpty { null }.let { prefilled ->
                State(
                    hasVat = savedStateHandle.get<Boolean>(TaxDeclaration.KEY_HAS_VAT) ?: false,
                    emptyTaxIdAllowed = savedStateHandle.get<Boolean>(TaxDeclaration.KEY_EMPTY_TAX_ID_ALLOWED) ?: false,
                    hasTaxNumberSelected = if (prefilled.isNullOrBlank()) null else true,
                    taxNumber = ValidatableString.create(prefilled, isRequired = true),
                )
            }
        )
    )
    val state: StateFlow<State> = _state

    private val _event = Channel<Event>()
    val event: Flow<Event> = _event.receiveAsFlow()

    fun onHasTaxNumberChanged(hasTaxNumber: Boolean) {
        _state.mutate { copy(hasTaxNumberSelected = hasTaxNumber) }
    }

    fun onTaxNumberChanged(value: String) {
        _state.mutate { copy(taxNumber = validatableStringValidator.validate(taxNumber, value, taxIdValidator)) }
    }

    /** Checks the number where one is needed; a wrong one stays on the step, with its error shown. */
    fun onSubmit(tracker: DataCollectionTracker) {
        val current = state.value
        if (!current.canGoForward) return
        if (!current.needsTaxNumber) {
            tracker.trackTinNotDeclarable()
            navigateNext("")
            return
        }
        val checked = validatableStringValidator.validate(current.taxNumber, current.taxNumber.value, taxIdValidator)
        _state.mutate { copy(taxNumber = checked) }
        if (checked.isValid()) {
            tracker.trackTinDeclarableContinueButton()
            navigateNext(checked.value.trim())
        } else {
            tracker.trackInvalidTin(checked.value)
        }
    }

    private fun navigateNext(taxNumber: String) {
        viewModelScope.launch { _event.send(Event.NavigateNext(taxNumber)) }
    }
}
