/*
 * Holds the contact step's email and phone form. Each edit runs the new text through
 * ValidatableStringValidator, with EmailValidator added for email, and stores the result in a
 * state flow given the SavedStateHandle under a fixed key. submit first validates both fields
 * again. Only when both are valid does it send a single GoToNextStep event with trimmed values
 * through a channel. The screen reads state for the fields and collects event for navigation.
 */
package com.norravia.useraccounts.ui.steps.contact

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.core.android.flow.MutableSaveStateFlow
import com.norravia.common.core.android.flow.mutate
import com.norravia.useraccounts.validation.ValidatableString
import com.norravia.useraccounts.validation.ValidatableStringValidator
import com.norravia.useraccounts.validation.common.EmailValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BusinessDeclarationContactDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val validatableStringValidator: ValidatableStringValidator,
    private val emailValidator: EmailValidator,
) : ViewModel() {

    private val _state = MutableSaveStateFlow(
        savedStateHandle,
        "BusinessDeclarationContactDetailsViewModel.State",
        MutableStateFlow(INITIAL_STATE)
    )
    val state: StateFlow<State> = _state

    /**
     * A Channel without a buffer argument is a rendezvous channel. send suspends until a collector
     * takes the event, and receiveAsFlow hands each event to one collector only, without replaying
     * it.
     */
    private val _event = Channel<Event>()
    val event: Flow<Event> = _event.receiveAsFlow()

    /**
     * Runs both validators again on the values already held, so submit judges the stored values
     * and not only the last edit.
     */
    private fun revalidateForm() {
        _state.mutate {
            copy(
                email = validatableStringValidator.validate(
                    string = email,
                    value = email.value,
                    emailValidator
                ),
                phone = validatableStringValidator.validate(
                    string = phone,
                    value = phone.value
                ),
            )
        }
    }

    /**
     * The previous email ValidatableString and the new raw text both go to the validator, and the
     * email check is added on top.
     */
    fun onEmailChanged(value: String) {
        _state.mutate {
            copy(
                email = validatableStringValidator.validate(
                    string = email,
                    value = value,
                    emailValidator
                )
            )
        }
    }

    /**
     * Phone gets only the base validation, with no extra validator.
     */
    fun onPhoneChanged(value: String) {
        _state.mutate {
            copy(
                phone = validatableStringValidator.validate(
                    string = phone,
                    value = value
                )
            )
        }
    }

    fun submit() {
        revalidateForm()
        state.value.apply {
            // When the form is invalid nothing is sent, and the revalidated errors stay in state
            // for the screen.
            if (isValid()) {
                // The send runs in viewModelScope, so a pending send is cancelled when the view
                // model is cleared.
                viewModelScope.launch {
                    _event.send(
                        element = Event.GoToNextStep(
                            email = email.value.trim(),
                            phone = phone.value.trim()
                        )
                    )
                }
            }
        }
    }

    data class State(
        val email: ValidatableString,
        val phone: ValidatableString,
    ) : Serializable {
        /**
         * The form counts as valid only when both fields are valid.
         */
        fun isValid(): Boolean = email.isValid() && phone.isValid()
    }

    interface Event {
        data class GoToNextStep(
            val email: String,
            val phone: String,
        ) : Event
    }

    companion object {
        /**
         * Starting value handed to the saved state flow, where both fields come from the same
         * required-empty factory.
         */
        val INITIAL_STATE = State(
            email = ValidatableString.createRequiredEmptyErrorState(),
            phone = ValidatableString.createRequiredEmptyErrorState(),
        )
    }
}
