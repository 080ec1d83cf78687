/*
 * Keeps the business data form in a saved state flow, re-validates each field as it changes, and
 * on submit turns a valid form into a BusinessDataModel without a tax number. The country name,
 * the contact e-mail and phone, and the empty-tax-number flag come from the SavedStateHandle. The
 * country is read when the state is created; the others are read at submit. The model and the flag
 * leave as a GoToNextStep event on a channel that the screen collects.
 */
package com.norravia.useraccounts.ui.steps.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.core.android.flow.MutableSaveStateFlow
import com.norravia.common.core.android.flow.mutate
import com.norravia.useraccounts.profile.data.model.BusinessDataModel
import com.norravia.useraccounts.profile.data.model.BusinessVerificationStatus
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination.Form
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
 * The business data step: the business's name, whether it is registered for VAT, and its address
 * in the country chosen before. The contact details of the earlier step go on with them.
 */
@HiltViewModel
class BusinessDeclarationFormViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val validator: ValidatableStringValidator,
    private val postalCodeValidator: PostalCodeValidator,
) : ViewModel() {

    /**
     * Serializable because values kept in a SavedStateHandle must fit in a Bundle. The whole State
     * is stored there under one key.
     */
    data class State(
        val name: ValidatableString,
        val hasVat: Boolean,
        val street: ValidatableString,
        val houseNumber: ValidatableString,
        val apartmentNumber: ValidatableString,
        val postalCode: ValidatableString,
        val city: ValidatableString,
        val county: ValidatableString,
        val country: String,
    ) : Serializable {
        /**
         * Checks the seven text fields. country is a plain String and hasVat a Boolean, so neither
         * can make the form invalid.
         */
        fun isValid(): Boolean =
            listOf(name, street, houseNumber, apartmentNumber, postalCode, city, county).all { it.isValid() }
    }

    sealed interface Event {
        /** The business data so far (no tax number yet), and whether it may stay without one. */
        data class GoToNextStep(val data: BusinessDataModel, val emptyTaxIdAllowed: Boolean) : Event
    }

    /**
     * country is read only here, from the navigation argument, and a missing argument leaves it
     * empty. Nothing in this class changes it later.
     */
    private val _state = MutableSaveStateFlow(
        savedStateHandle,
        "BusinessDeclarationFormViewModel.State",
        MutableStateFlow(
            State(
                name = ValidatableString.createRequiredEmptyErrorState(),
                hasVat = false,
                street = ValidatableString.createRequiredEmptyErrorState(),
                houseNumber = ValidatableString.createRequiredEmptyErrorState(),
                apartmentNumber = ValidatableString.create(null, isRequired = false),
                postalCode = ValidatableString.createRequiredEmptyErrorState(),
                city = ValidatableString.createRequiredEmptyErrorState(),
                county = ValidatableString.create(null, isRequired = false),
                country = savedStateHandle.get<String>(Form.KEY_COUNTRY_NAME).orEmpty(),
            )
        )
    )
    val state: StateFlow<State> = _state

    /**
     * Channel() with no capacity is a rendezvous channel, so send suspends until the screen
     * receives. receiveAsFlow hands each event to a single collector, so a GoToNextStep is not
     * replayed to a new collector.
     */
    private val _event = Channel<Event>()
    val event: Flow<Event> = _event.receiveAsFlow()

    fun onNameChanged(value: String) = _state.mutate { copy(name = validator.validate(name, value)) }
    fun onHasVatChanged(value: Boolean) = _state.mutate { copy(hasVat = value) }
    fun onStreetChanged(value: String) = _state.mutate { copy(street = validator.validate(street, value)) }
    fun onHouseNumberChanged(value: String) = _state.mutate { copy(houseNumber = validator.validate(houseNumber, value)) }
    fun onApartmentNumberChanged(value: String) = _state.mutate { copy(apartmentNumber = validator.validate(apartmentNumber, value)) }
    /**
     * Only the postal code passes postalCodeValidator as an extra argument to validate.
     */
    fun onPostalCodeChanged(value: String) = _state.mutate { copy(postalCode = validator.validate(postalCode, value, postalCodeValidator)) }
    fun onCityChanged(value: String) = _state.mutate { copy(city = validator.validate(city, value)) }
    fun onCountyChanged(value: String) = _state.mutate { copy(county = validator.validate(county, value)) }

    /** Checks every field, the untouched ones too; the step goes on only when all are right. */
    fun submit() {
        // Each field is re-validated with its own current value, including fields the trader never
        // edited. Their validation results then reflect this submit attempt, not only earlier
        // typing.
        _state.mutate {
            copy(
                name = validator.validate(name, name.value),
                street = validator.validate(street, street.value),
                houseNumber = validator.validate(houseNumber, houseNumber.value),
                apartmentNumber = validator.validate(apartmentNumber, apartmentNumber.value),
                postalCode = validator.validate(postalCode, postalCode.value, postalCodeValidator),
                city = validator.validate(city, city.value),
                county = validator.validate(county, county.value),
            )
        }
        // The check reads state after the re-validation above. If the form is invalid, submit
        // returns without an event and the step stays as it is.
        val current = state.value
        if (!current.isValid()) return
        // Every text value is trimmed, and the optional ones become null when empty; for example,
        // an apartment number of "  " is sent as null. taxId is null because this step collects no
        // tax number. The e-mail and phone come from saved arguments, and a missing one becomes an
        // empty string.
        val data = BusinessDataModel(
            name = current.name.value.trim(),
            taxId = null,
            hasVat = current.hasVat,
            email = savedStateHandle.get<String>(Form.KEY_EMAIL).orEmpty(),
            phone = savedStateHandle.get<String>(Form.KEY_PHONE).orEmpty(),
            address = BusinessDataModel.Address(
                street = current.street.value.trim(),
                number = current.houseNumber.value.trim(),
                apartmentNumber = current.apartmentNumber.value.trim().ifEmpty { null },
                zipCode = current.postalCode.value.trim(),
                city = current.city.value.trim(),
                county = current.county.value.trim().ifEmpty { null },
                country = current.country,
            ),
            verificationStatus = BusinessVerificationStatus.DECLARED,
        )
        // A missing flag counts as false, so without the argument the next step is not allowed an
        // empty tax number.
        val emptyTaxIdAllowed = savedStateHandle.get<Boolean>(Form.KEY_EMPTY_TAX_ID_ALLOWED) ?: false
        // Launched in viewModelScope because send on the rendezvous channel suspends until the
        // screen's collector takes the event.
        viewModelScope.launch { _event.send(Event.GoToNextStep(data, emptyTaxIdAllowed)) }
    }
}
