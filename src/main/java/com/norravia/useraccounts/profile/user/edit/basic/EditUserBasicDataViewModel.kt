/*
 * Loads the user's basic profile data from the API into one state flow, lets the form change the
 * fields in memory, and saves them back in a single request. The state goes from Init to Loading,
 * then to Content or LoadingError, and field edits apply only while it is Content. The save marks
 * the content as updating, sends the request, clears the flag and reports the outcome once through
 * an event channel.
 */
package com.norravia.useraccounts.profile.user.edit.basic

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.useraccounts.profile.data.model.BasicUserDataModel
import com.norravia.useraccounts.profile.data.source.profile.BasicDataRequest
import com.norravia.useraccounts.profile.data.source.profile.BasicDataResponse
import com.norravia.useraccounts.profile.data.source.profile.UserProfileApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The user's edit of what others see of them: name, location, phone and whether they see it. */
@HiltViewModel
class EditUserBasicDataViewModel @Inject constructor(
    private val profileApi: UserProfileApiService,
) : ViewModel() {

    sealed interface State {
        data object Init : State
        data object Loading : State
        data class LoadingError(val throwable: Throwable) : State
        /**
         * Content holds the fields exactly as typed; they are trimmed only when the request is
         * built.
         */
        data class Content(
            val name: String,
            val location: BasicUserDataModel.Location?,
            val phone: String,
            val allowUsersToSeeMyProfile: Boolean,
            val isUpdating: Boolean,
            val hasEmail: Boolean,
        ) : State {
            /** A profile needs a name. */
            val isValid: Boolean get() = name.isNotBlank()
        }
    }

    sealed interface Event {
        data object Success : Event
        data class Error(val throwable: Throwable) : Event
    }

    private val _state = MutableStateFlow<State>(State.Init)
    val state: StateFlow<State> = _state

    /**
     * The channel is a rendezvous one read through receiveAsFlow, so each event reaches one
     * collector once. Sending suspends until the screen collects it.
     */
    private val _event = Channel<Event>()
    val event: Flow<Event> = _event.receiveAsFlow()

    /**
     * Init is replaced by Loading while the object is still being built, so collectors start at
     * Loading or later.
     */
    init {
        fetchData()
    }

    fun fetchData() {
        // Setting Loading first drops any Content, so a reload throws away edits that weren't
        // saved.
        _state.value = State.Loading
        viewModelScope.launch {
            // A missing name or phone becomes an empty string, so a response with no name gives a
            // Content that is invalid until the user types one. A null or blank e-mail makes
            // hasEmail false.
            _state.value = runCatching { profileApi.basicData().data }.fold(
                { data ->
                    State.Content(
                        name = data.name.orEmpty(),
                        location = data.location?.let { BasicUserDataModel.Location(it.name, it.cityId, it.districtId) },
                        phone = data.phone.orEmpty(),
                        allowUsersToSeeMyProfile = data.showProfile,
                        isUpdating = false,
                        hasEmail = !data.email.isNullOrBlank(),
                    )
                },
                { State.LoadingError(it) },
            )
        }
    }

    /**
     * The change is applied atomically to the latest value, and only while the state is Content.
     * Edits that arrive during loading or after an error are dropped.
     */
    private fun edit(change: State.Content.() -> State.Content) =
        _state.update { if (it is State.Content) it.change() else it }

    fun onNameChanged(name: String) = edit { copy(name = name) }

    fun onPhoneChanged(phone: String) = edit { copy(phone = phone) }

    fun onLocationChanged(name: String, cityId: String?, districtId: String?) =
        edit { copy(location = BasicUserDataModel.Location(name, cityId, districtId)) }

    fun clearLocation() = edit { copy(location = null) }

    fun onAllowUsersToSeeMyProfileChanged(allow: Boolean) = edit { copy(allowUsersToSeeMyProfile = allow) }

    fun saveData() {
        // The request is built from the content read here, so edits made while it is in flight
        // aren't sent.
        val content = _state.value as? State.Content ?: return
        // Stops a save with a blank name and a second save while one is already running.
        if (!content.isValid || content.isUpdating) return
        edit { copy(isUpdating = true) }
        viewModelScope.launch {
            val result = runCatching {
                profileApi.saveBasicData(
                    BasicDataRequest(
                        name = content.name.trim(),
                        phone = content.phone.trim().ifEmpty { null },
                        location = content.location?.let { BasicDataResponse.Location(it.name, it.cityId, it.districtId) },
                        showProfile = content.allowUsersToSeeMyProfile,
                    )
                )
            }
            // The flag is cleared before the event, after success and failure alike, so the form
            // can be saved again whatever the outcome.
            edit { copy(isUpdating = false) }
            _event.send(result.fold({ Event.Success }, { Event.Error(it) }))
        }
    }
}
