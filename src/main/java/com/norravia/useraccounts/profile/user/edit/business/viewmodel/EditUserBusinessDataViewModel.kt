/*
 * Runs the form that edits a trader's business name, tax number and address. On creation it loads
 * the stored business data and wraps each field in a ValidatableString inside a Content state.
 * Each onXChanged call runs the new text through the validator and replaces one field, and submit
 * turns the fields back into a BusinessDataModel and saves it. The screen observes the state flow
 * and receives each save's outcome once through the event flow. Field edits and submit do nothing
 * unless the state is Content.
 */
package com.norravia.useraccounts.profile.user.edit.business.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.useraccounts.profile.data.model.BusinessDataModel
import com.norravia.useraccounts.profile.data.repository.BusinessDataRepository
import com.norravia.useraccounts.validation.ValidatableString
import com.norravia.useraccounts.validation.ValidatableStringValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A trader's edit of their business details: the company's name, tax number and address. */
@HiltViewModel
class EditUserBusinessDataViewModel @Inject constructor(
    private val repository: BusinessDataRepository,
    private val validator: ValidatableStringValidator,
) : ViewModel() {

    sealed interface State {
        data object Init : State
        data object Loading : State
        data class LoadingError(val throwable: Throwable) : State
        data class Content(
            val detailsState: DetailsState,
            val addressState: AddressState,
            val isUpdating: Boolean,
            val data: BusinessDataModel,
        ) : State {
            /**
             * A null taxId passes, because null compared with != false is true, so traders loaded
             * without a tax number aren't blocked. Every other field, optional ones included, must
             * report valid.
             */
            fun isValid(): Boolean = detailsState.name.isValid() && detailsState.taxId?.isValid() != false &&
                with(addressState) { listOf(street, streetNumber, apartmentNumber, zipCode, city, county, country).all { it.isValid() } }
        }
    }

    /** [taxId] is null where the trader has none. */
    data class DetailsState(val name: ValidatableString, val taxId: ValidatableString?, val hasVat: Boolean)

    /**
     * countryEnabled is set once when loading. It is true only if no country was stored, and no
     * handler changes it.
     */
    data class AddressState(
        val street: ValidatableString,
        val streetNumber: ValidatableString,
        val apartmentNumber: ValidatableString,
        val zipCode: ValidatableString,
        val city: ValidatableString,
        val county: ValidatableString,
        val country: ValidatableString,
        val countryEnabled: Boolean,
    )

    sealed interface Event {
        data object Success : Event
        data class Error(val message: String?) : Event
    }

    private val _state = MutableStateFlow<State>(State.Init)
    val state: StateFlow<State> = _state

    /**
     * A rendezvous channel, so send suspends until the screen collects. Each event goes to one
     * collector once rather than being replayed like state.
     */
    private val _event = Channel<Event>()
    val event: Flow<Event> = _event.receiveAsFlow()

    init {
        fetchData()
    }

    /**
     * Can be called again to reload, but the Content is rebuilt from the repository, so unsaved
     * edits are lost. The pair's second element must be non-null: requireNotNull throws for null,
     * and runCatching turns that, like any failed call, into LoadingError.
     */
    fun fetchData() {
        _state.value = State.Loading
        viewModelScope.launch {
            _state.value = runCatching { requireNotNull(repository.getBusinessData().second) }.fold(
                { data ->
                    val address = data.address
                    State.Content(
                        detailsState = DetailsState(
                            name = ValidatableString.create(data.name, isRequired = true),
                            taxId = data.taxId?.let { ValidatableString.create(it, isRequired = true) },
                            hasVat = data.hasVat,
                        ),
                        addressState = AddressState(
                            street = ValidatableString.create(address?.street, isRequired = true),
                            streetNumber = ValidatableString.create(address?.number, isRequired = true),
                            apartmentNumber = ValidatableString.create(address?.apartmentNumber, isRequired = false),
                            zipCode = ValidatableString.create(address?.zipCode, isRequired = true),
                            city = ValidatableString.create(address?.city, isRequired = true),
                            county = ValidatableString.create(address?.county, isRequired = false),
                            country = ValidatableString.create(address?.country, isRequired = true),
                            countryEnabled = address?.country.isNullOrBlank(),
                        ),
                        isUpdating = false,
                        data = data,
                    )
                },
                { State.LoadingError(it) },
            )
        }
    }

    /**
     * update retries on a concurrent write, so the change lambda may run more than once and must
     * only build the copy. Any state other than Content is returned untouched.
     */
    private fun edit(change: State.Content.() -> State.Content) =
        _state.update { if (it is State.Content) it.change() else it }

    private fun editAddress(change: AddressState.() -> AddressState) = edit { copy(addressState = addressState.change()) }

    fun onNameChanged(value: String) = edit { copy(detailsState = detailsState.copy(name = validator.validate(detailsState.name, value))) }

    /**
     * With no tax number loaded the field is null, and typed text is dropped.
     */
    fun onTaxIdChanged(value: String) =
        edit { copy(detailsState = detailsState.copy(taxId = detailsState.taxId?.let { validator.validate(it, value) })) }

    fun onStreetChanged(value: String) = editAddress { copy(street = validator.validate(street, value)) }

    fun onStreetNumberChanged(value: String) = editAddress { copy(streetNumber = validator.validate(streetNumber, value)) }

    fun onApartmentNumberChanged(value: String) = editAddress { copy(apartmentNumber = validator.validate(apartmentNumber, value)) }

    fun onZipCodeChanged(value: String) = editAddress { copy(zipCode = validator.validate(zipCode, value)) }

    fun onCityChanged(value: String) = editAddress { copy(city = validator.validate(city, value)) }

    fun onCountyChanged(value: String) = editAddress { copy(county = validator.validate(county, value)) }

    fun onCountryChanged(value: String) = editAddress { copy(country = validator.validate(country, value)) }

    /**
     * An invalid form, a non-Content state or a save already running (isUpdating) all return at
     * once, so repeated taps start at most one save.
     */
    fun submit() {
        val content = _state.value as? State.Content ?: return
        if (!content.isValid() || content.isUpdating) return
        edit { copy(isUpdating = true) }
        val data = with(content) {
            // Copying the loaded model keeps the fields the form doesn't edit. Every value is
            // trimmed, and apartment number and county become null when nothing is left: for
            // example "  " gives null, while " 4 " gives "4".
            data.copy(
                name = detailsState.name.value.trim(),
                taxId = detailsState.taxId?.value?.trim(),
                address = with(addressState) {
                    BusinessDataModel.Address(
                        street = street.value.trim(),
                        number = streetNumber.value.trim(),
                        apartmentNumber = apartmentNumber.value.trim().ifEmpty { null },
                        zipCode = zipCode.value.trim(),
                        city = city.value.trim(),
                        county = county.value.trim().ifEmpty { null },
                        country = country.value.trim(),
                    )
                },
            )
        }
        // isUpdating is cleared before send, which can wait for a collector, so the form unlocks
        // even if no one is listening yet. Any failure maps to Error(null).
        viewModelScope.launch {
            val result = runCatching { repository.saveBusinessData(data) }
            edit { copy(isUpdating = false) }
            _event.send(result.fold({ Event.Success }, { Event.Error(null) }))
        }
    }
}
