/*
 * Loads the trader's business record from the repository and lets the user edit its e-mail and
 * phone as validated strings. It then saves the whole record back with only those two fields
 * changed. The state goes from Loading to Content or LoadingError. Content keeps the loaded
 * record, so a save writes every other field back as it was at load time. Edits pass through the
 * validator, and submit reports its outcome once through an event channel.
 */
package com.norravia.useraccounts.profile.user.edit.business.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.useraccounts.profile.data.model.BusinessDataModel
import com.norravia.useraccounts.profile.data.repository.BusinessDataRepository
import com.norravia.useraccounts.validation.ValidatableString
import com.norravia.useraccounts.validation.ValidatableStringValidator
import com.norravia.useraccounts.validation.common.EmailValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A trader's edit of the e-mail address and phone at which buyers reach their business. */
@HiltViewModel
class EditUserBusinessContactDataViewModel @Inject constructor(
    private val repository: BusinessDataRepository,
    private val validator: ValidatableStringValidator,
    private val emailValidator: EmailValidator,
) : ViewModel() {

    sealed interface State {
        data object Init : State
        data object Loading : State
        data class LoadingError(val throwable: Throwable) : State
        /**
         * The data field is the record as loaded. Submit copies it with the new e-mail and phone,
         * so all other fields are sent unchanged from load time.
         */
        data class Content(val contactState: ContactState, val updating: Boolean, val data: BusinessDataModel) : State {
            /**
             * Saving needs both fields to pass validation. isUpdating only mirrors the updating
             * flag.
             */
            fun isValid(): Boolean = contactState.email.isValid() && contactState.phone.isValid()
            fun isUpdating(): Boolean = updating
        }
    }

    data class ContactState(val email: ValidatableString, val phone: ValidatableString)

    sealed interface Event {
        data object Success : Event
        data class Error(val message: String?) : Event
    }

    private val _state = MutableStateFlow<State>(State.Init)
    val state: StateFlow<State> = _state

    private val _event = Channel<Event>()
    val event: Flow<Event> = _event.receiveAsFlow()

    init {
        fetchData()
    }

    fun fetchData() {
        _state.value = State.Loading
        viewModelScope.launch {
            // The second element of the pair is the business record. requireNotNull turns a
            // missing record into an exception, so a user with no business data gets LoadingError
            // and not an empty form. Both fields are created as required.
            _state.value = runCatching { requireNotNull(repository.getBusinessData().second) }.fold(
                { data ->
                    State.Content(
                        ContactState(
                            email = ValidatableString.create(data.email, isRequired = true),
                            phone = ValidatableString.create(data.phone, isRequired = true),
                        ),
                        updating = false,
                        data = data,
                    )
                },
                { State.LoadingError(it) },
            )
        }
    }

    /**
     * The change is applied atomically to the latest value, and only while the state is Content.
     * Edits during loading or after an error are dropped.
     */
    private fun edit(change: State.Content.() -> State.Content) =
        _state.update { if (it is State.Content) it.change() else it }

    /**
     * The e-mail goes through the common validator with the e-mail validator as an extra argument.
     * The phone goes through it with no extra validator.
     */
    fun onEmailChanged(value: String) =
        edit { copy(contactState = contactState.copy(email = validator.validate(contactState.email, value, emailValidator))) }

    fun onPhoneChanged(value: String) =
        edit { copy(contactState = contactState.copy(phone = validator.validate(contactState.phone, value))) }

    fun submit() {
        val content = _state.value as? State.Content ?: return
        // Stops a save while a field is invalid, and a second save while one is already running.
        if (!content.isValid() || content.updating) return
        edit { copy(updating = true) }
        viewModelScope.launch {
            val result = runCatching {
                repository.saveBusinessData(
                    content.data.copy(email = content.contactState.email.value.trim(), phone = content.contactState.phone.value.trim())
                )
            }
            // The flag is cleared before the event, after success and failure alike. Every failure
            // is reported as an Error with a null message, so the cause is not passed on.
            edit { copy(updating = false) }
            _event.send(result.fold({ Event.Success }, { Event.Error(null) }))
        }
    }
}
