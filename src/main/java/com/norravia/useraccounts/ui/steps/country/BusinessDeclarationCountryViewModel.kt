package com.norravia.useraccounts.ui.steps.country

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.core.Country
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The country step: whether the business is registered in the market's country or in another one,
 * chosen from the country list (which hands its choice back to [onCountryChosen]). A business registered abroad may have no tax number of the market's country.
 */
@HiltViewModel
class BusinessDeclarationCountryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    country: Country,
) : ViewModel() {

    data class State(
        val marketCountryName: String,
        val isMarketCountry: Boolean?,
        val otherCountryCode: String?,
        val otherCountryName: String?,
    ) {
        val canGoForward: Boolean
            get() = isMarketCountry == true || (isMarketCountry == false && otherCountryCode != null)
    }

    sealed interface Event {
        data class OpenCountryList(val hint: String) : Event
        data class GoToNextStep(val countryCode: String, val countryName: String, val emptyTaxIdAllowed: Boolean) : Event
    }

    private val marketCountryCode = when (country) {
        Country.Poland -> "PL"
        Country.Romania -> "RO"
        Country.Portugal -> "PT"
    }
    private val marketCountryName = Locale("", marketCountryCode).getDisplayCountry(Locale.ENGLISH)

    val state: StateFlow<State> = combine(
        savedStateHandle.getStateFlow<Boolean?>(KEY_IS_MARKET, null),
        savedStateHandle.getStateFlow<String?>(KEY_CHOSEN_CODE, null),
        savedStateHandle.getStateFlow<String?>(KEY_CHOSEN_NAME, null),
    ) { isMarket, code, name ->
        State(marketCountryName, isMarket ?: code?.let { false }, code, name)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, State(marketCountryName, null, null, null))

    private val _event = Channel<Event>()
    val event: Flow<Event> = _event.receiveAsFlow()

    fun onMarketCountryChosen() {
        savedStateHandle[KEY_IS_MARKET] = true
    }

    /** Another country: the list opens, its search hinted with the one chosen before. */
    fun onOtherCountryChosen() {
        savedStateHandle[KEY_IS_MARKET] = false
        viewModelScope.launch { _event.send(Event.OpenCountryList(state.value.otherCountryName.orEmpty())) }
    }

    /** The country chosen from the list. */
    fun onCountryChosen(code: String, name: String) {
        savedStateHandle[KEY_IS_MARKET] = false
        savedStateHandle[KEY_CHOSEN_CODE] = code
        savedStateHandle[KEY_CHOSEN_NAME] = name
    }

    fun submit() {
        val current = state.value
        if (!current.canGoForward) return
        val event = if (current.isMarketCountry == true) {
            Event.GoToNextStep(marketCountryCode, marketCountryName, emptyTaxIdAllowed = false)
        } else {
            Event.GoToNextStep(requireNotNull(current.otherCountryCode), current.otherCountryName.orEmpty(), emptyTaxIdAllowed = true)
        }
        viewModelScope.launch { _event.send(event) }
    }

    companion object {
        private const val KEY_IS_MARKET = "BusinessDeclarationCountryViewModel.isMarket"
        private const val KEY_CHOSEN_CODE = "BusinessDeclarationCountryViewModel.chosenCode"
        private const val KEY_CHOSEN_NAME = "BusinessDeclarationCountryViewModel.chosenName"

        /** Where the country list leaves its choice, in the country step's back stack entry. */
        const val RESULT_CODE = "chosenCountryCode"
        const val RESULT_NAME = "chosenCountryName"
    }
}
