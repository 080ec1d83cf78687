/*
 * Holds how the business declaration ended and turns the result step's clicks into navigation
 * events. The result is read once, at creation, from the step's saved-state argument, and nothing
 * here changes it afterwards. Each click handler picks its event from that result and sends it
 * through a channel that the screen collects.
 */
package com.norravia.useraccounts.ui.steps.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.useraccounts.ui.steps.BusinessDeclarationStepsDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * How the declaration ended, from the result step's argument, and where its actions lead: after
 * a success the trader closes the steps or goes to their profile; after a failure they edit the
 * tax number again or close.
 */
@HiltViewModel
class BusinessDeclarationResultViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    data class State(val result: BusinessDeclarationResult)

    sealed interface Event {
        data object Close : Event
        data object EditTin : Event
        data object GoToProfile : Event
        data object GoToOmnibusHelp : Event
    }

    /**
     * Matches the argument against the enum names exactly. "FAILURE" gives FAILURE, while a
     * missing key, "failure" or any other text falls back to SUCCESS.
     */
    private val _state = MutableStateFlow(
        State(
            BusinessDeclarationResult.entries.firstOrNull {
                it.name == savedStateHandle.get<String>(BusinessDeclarationStepsDestination.Result.KEY_RESULT_TYPE)
            } ?: BusinessDeclarationResult.SUCCESS
        )
    )
    val state: StateFlow<State> = _state

    /**
     * The channel has no buffer, so each event goes to one collector and is not replayed. A screen
     * that starts collecting later misses events sent before.
     */
    private val _event = Channel<Event>()
    val event: Flow<Event> = _event.receiveAsFlow()

    fun onPrimaryActionClicked() = send(
        when (state.value.result) {
            BusinessDeclarationResult.SUCCESS -> Event.Close
            BusinessDeclarationResult.FAILURE -> Event.EditTin
        }
    )

    fun onSecondaryActionClicked() = send(
        when (state.value.result) {
            BusinessDeclarationResult.SUCCESS -> Event.GoToProfile
            BusinessDeclarationResult.FAILURE -> Event.Close
        }
    )

    fun onDescriptionClicked() = send(Event.GoToOmnibusHelp)

    /**
     * Launches the send in the view-model scope because sending suspends until the screen takes
     * the event, so the click handlers return at once.
     */
    private fun send(event: Event) {
        viewModelScope.launch { _event.send(event) }
    }
}
