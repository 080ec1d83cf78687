/*
 * Holds the address form's state and saves a checked address into the stored business data. Each
 * field is a ValidatableString that the validator rechecks on every edit. The State lives in a
 * MutableSaveStateFlow built over the SavedStateHandle under a fixed key. submit rechecks all
 * fields, builds the address, saves the stored data with it and reports the outcome as a one-off
 * Event.
 */
package com.norravia.useraccounts.ui.steps.address

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.core.android.flow.MutableSaveStateFlow
import com.norravia.common.core.android.flow.mutate
import com.norravia.useraccounts.profile.data.model.BusinessDataModel
import com.norravia.useraccounts.profile.data.repository.BusinessDataRepository
import com.norravia.useraccounts.validation.ValidatableString
import com.norravia.useraccounts.validation.ValidatableStringValidator
import com.norravia.useraccounts.validation.common.PostalCodeValidator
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
 * The address step: a trader whose business data has no address yet gives it; it is sent with the
 * rest of the data that the server holds.
 */
@HiltViewModel
class BusinessDeclarationAddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val validator: ValidatableStringValidator,
    private val postalCodeValidator: PostalCodeValidator,
    private val repository: BusinessDataRepository,
) : ViewModel() {

    /**
     * Serializable so that the whole State can be kept in the SavedStateHandle; country is a plain
     * string and is not validated anywhere here.
     */
    data class State(
        val street: ValidatableString,
        val houseNumber: ValidatableString,
        val apartmentNumber: ValidatableString,
        val postalCode: ValidatableString,
        val city: ValidatableString,
        val county: ValidatableString,
        val country: String,
        val isSending: Boolean = false,
    ) : Serializable {
        /**
         * Country is left out of the check; apartmentNumber and county are in the list too, and
         * both are created with isRequired = false.
         */
        fun isValid(): Boolean = listOf(street, houseNumber, apartmentNumber, postalCode, city, county).all { it.isValid() }
    }

    sealed interface Event {
        data object AddressSaved : Event
        /**
         * Sent when fetching or saving throws, or when the repository has no business data.
         */
        data object Failed : Event
    }

    /**
     * Starts with the four required fields in their empty error state and an empty country, which
     * load fills in.
     */
    private val _state = MutableSaveStateFlow(
        savedStateHandle,
        "BusinessDeclarationAddressViewModel.State",
        MutableStateFlow(
            State(
                street = ValidatableString.createRequiredEmptyErrorState(),
                houseNumber = ValidatableString.createRequiredEmptyErrorState(),
                apartmentNumber = ValidatableString.create(null, isRequired = false),
                postalCode = ValidatableString.createRequiredEmptyErrorState(),
                city = ValidatableString.createRequiredEmptyErrorState(),
                county = ValidatableString.create(null, isRequired = false),
                country = "",
            )
        )
    )
    val state: StateFlow<State> = _state

    /**
     * A rendezvous channel: send suspends until a collector takes the event, and each event
     * reaches one receiver.
     */
    private val _event = Channel<Event>()
    val event: Flow<Event> = _event.receiveAsFlow()

    /** The country that the address is in: the one of the data, else [defaultCountry]. */
    fun load(defaultCountry: String) {
        // Only an empty country is replaced, so a country restored from saved state or set by an
        // earlier load stays.
        if (state.value.country.isEmpty()) _state.mutate { copy(country = defaultCountry) }
    }

    /**
     * Each handler rechecks one field against its new text; only the postal code also goes through
     * postalCodeValidator.
     */
    fun onStreetChanged(value: String) = _state.mutate { copy(street = validator.validate(street, value)) }
    fun onHouseNumberChanged(value: String) = _state.mutate { copy(houseNumber = validator.validate(houseNumber, value)) }
    fun onApartmentNumberChanged(value: String) = _state.mutate { copy(apartmentNumber = validator.validate(apartmentNumber, value)) }
    fun onPostalCodeChanged(value: String) = _state.mutate { copy(postalCode = validator.validate(postalCode, value, postalCodeValidator)) }
    fun onCityChanged(value: String) = _state.mutate { copy(city = validator.validate(city, value)) }
    fun onCountyChanged(value: String) = _state.mutate { copy(county = validator.validate(county, value)) }

    /** Checks every field; a right address goes with the data that the server holds. */
    fun submit() {
        // All fields are rechecked with their current text first, so required fields the user
        // never touched get their error state before the test below.
        _state.mutate {
            copy(
                street = validator.validate(street, street.value),
                houseNumber = validator.validate(houseNumber, houseNumber.value),
                apartmentNumber = validator.validate(apartmentNumber, apartmentNumber.value),
                postalCode = validator.validate(postalCode, postalCode.value, postalCodeValidator),
                city = validator.validate(city, city.value),
                county = validator.validate(county, county.value),
            )
        }
        val current = state.value
        // An invalid form, or a send that is already running, stops here with the errors just set.
        if (!current.isValid() || current.isSending) return
        // Every text is trimmed; the apartment number and county become null when nothing is left,
        // so "  " gives null.
        val address = BusinessDataModel.Address(
            street = current.street.value.trim(),
            number = current.houseNumber.value.trim(),
            apartmentNumber = current.apartmentNumber.value.trim().ifEmpty { null },
            zipCode = current.postalCode.value.trim(),
            city = current.city.value.trim(),
            county = current.county.value.trim().ifEmpty { null },
            country = current.country,
        )
        // Set before the coroutine starts, so a second tap during the request returns at the
        // isSending check.
        _state.mutate { copy(isSending = true) }
        viewModelScope.launch {
            val saved = runCatching {
                // The address replaces only that field of the stored data; requireNotNull throws
                // when there is no data, and runCatching turns that into Failed.
                val data = requireNotNull(repository.getBusinessData().second)
                repository.saveBusinessData(data.copy(address = address))
            }.getOrNull()
            _state.mutate { copy(isSending = false) }
            _event.send(if (saved != null) Event.AddressSaved else Event.Failed)
        }
    }
}
