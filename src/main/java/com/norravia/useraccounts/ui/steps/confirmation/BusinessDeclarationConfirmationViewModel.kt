package com.norravia.useraccounts.ui.steps.confirmation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.useraccounts.profile.data.model.BusinessDataModel
import com.norravia.useraccounts.profile.data.repository.BusinessDataRepository
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.BusinessData
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.SubmitBusinessData
import com.norravia.useraccounts.ui.steps.confirmation.mapper.BusinessDeclarationDataMapper
import com.norravia.useraccounts.ui.steps.confirmation.model.BusinessDataRowItem
import com.norravia.useraccounts.ui.steps.result.BusinessDeclarationResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The last step: the trader checks their business data and confirms it. In [ConfirmationScreenMode.SUBMIT_TAX]
 * the data is what the steps gathered, with the tax number and contact details of the step's
 * arguments, and confirming sends it; in [ConfirmationScreenMode.REFRESH] it is what the server holds, and
 * confirming sends it again as still true; in [ConfirmationScreenMode.ACKNOWLEDGE] the trader only takes note
 * of it. The business address goes with the data only where the address form is on.
 */
@HiltViewModel
class BusinessDeclarationConfirmationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val mapper: BusinessDeclarationDataMapper,
    private val repository: BusinessDataRepository,
    private val addressFormEnabledProvider: Provider<Boolean>,
) : ViewModel() {

    sealed interface State {
        data object Loading : State
        data class Loaded(
            val companyDetails: List<BusinessDataRowItem>,
            val contactDetails: List<BusinessDataRowItem>,
            val isSending: Boolean = false,
        ) : State
        data object Error : State
    }

    sealed interface Event {
        data class Finished(val result: BusinessDeclarationResult) : Event
        data object Close : Event
        /** The data that the server holds has no address, which the trader gives first. */
        data object AddressMissing : Event
    }

    val mode: ConfirmationScreenMode =
        ConfirmationScreenMode.entries.firstOrNull { it.name == savedStateHandle.get<String>(BusinessData.KEY_MODE) }
            ?: ConfirmationScreenMode.ACKNOWLEDGE

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state

    private val _event = Channel<Event>()
    val event: Flow<Event> = _event.receiveAsFlow()

    private var data: BusinessDataModel? = null

    /**
     * Shows the data to confirm: in [ConfirmationScreenMode.SUBMIT_TAX] [gathered] (what the earlier steps
     * gathered) with this step's arguments; else what the server holds.
     */
    fun load(gathered: BusinessDataModel?) {
        if (mode == ConfirmationScreenMode.SUBMIT_TAX) {
            show(gathered?.let { withArguments(it) })
        } else {
            _state.value = State.Loading
            viewModelScope.launch {
                runCatching { repository.getBusinessData().second }
                    .onSuccess {
                        show(it)
                        if (it != null && it.address == null && mode == ConfirmationScreenMode.REFRESH && addressFormEnabledProvider.get()) {
                            _event.send(Event.AddressMissing)
                        }
                    }
                    .onFailure { _state.value = State.Error }
            }
        }
    }

    private fun withArguments(gathered: BusinessDataModel): BusinessDataModel = gathered.copy(
        taxId = savedStateHandle.get<String>(SubmitBusinessData.KEY_TAX_ID)?.trim()?.ifEmpty { null },
        email = savedStateHandle.get<String>(SubmitBusinessData.KEY_EMAIL) ?: gathered.email,
        phone = savedStateHandle.get<String>(SubmitBusinessData.KEY_PHONE) ?: gathered.phone,
        address = gathered.address.takeIf { addressFormEnabledProvider.get() },
    )

    private fun show(model: BusinessDataModel?) {
        data = model
        _state.value = if (model == null) {
            State.Error
        } else {
            State.Loaded(mapper.mapCompanyDetails(model), mapper.mapContactDetails(model))
        }
    }

    /** Sends the data (but where the trader only takes note of it); the result step tells how it went. */
    fun onConfirm() {
        val current = _state.value as? State.Loaded ?: return
        val model = data ?: return
        if (current.isSending) return
        if (mode == ConfirmationScreenMode.ACKNOWLEDGE) {
            viewModelScope.launch { _event.send(Event.Close) }
            return
        }
        _state.value = current.copy(isSending = true)
        viewModelScope.launch {
            val saved = runCatching { repository.saveBusinessData(model) }.getOrNull()
            _state.value = current.copy(isSending = false)
            _event.send(Event.Finished(if (saved != null) BusinessDeclarationResult.SUCCESS else BusinessDeclarationResult.FAILURE))
        }
    }
}
