package com.norravia.useraccounts.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.domain.AppCoroutineDispatchers
import com.norravia.useraccounts.DataCollectionVerificationState
import com.norravia.useraccounts.data.DataCollectionStore
import com.norravia.useraccounts.datacollection.DataCollectionBusinessDeclarationContract
import com.norravia.useraccounts.datacollection.DataCollectionContract
import com.norravia.useraccounts.usecases.FetchMyTraderUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The trader declaration: the user says whether they sell as a trader. One who answered before
 * isn't asked again unless the caller forces it. A trader goes on to give their business data
 * where it is verified; the declaration ends once they did.
 */
@HiltViewModel
class IntroViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val fetchMyTraderUseCase: FetchMyTraderUseCase,
    private val dataCollectionStore: DataCollectionStore,
    private val dispatchers: AppCoroutineDispatchers,
    private val verificationState: DataCollectionVerificationState,
    private val addressFormEnabledProvider: Provider<Boolean>,
) : ViewModel() {

    sealed interface State {
        data object Loading : State
        /** The question, with the answer known so far ([isTrader], null where there is none). */
        data class Question(val isTrader: Boolean?, val asksForAddress: Boolean) : State
    }

    sealed interface Event {
        data object ShowBusinessDeclaration : Event
        data class Finish(val isTrader: Boolean) : Event
    }

    private val forceShow = savedStateHandle.get<Boolean>(DataCollectionContract.EXTRA_FORCE_SHOW)
        ?: savedStateHandle.contains(DataCollectionBusinessDeclarationContract.EXTRA_IS_TRADER)
    private val knownAnswer = savedStateHandle.get<Boolean>(DataCollectionBusinessDeclarationContract.EXTRA_IS_TRADER)

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state

    private val _event = Channel<Event>()
    val event: Flow<Event> = _event.receiveAsFlow()

    init {
        viewModelScope.launch {
            val stored = dataCollectionStore.declaredAsTrader
            if (!forceShow && stored != null) {
                _event.send(Event.Finish(stored))
                return@launch
            }
            val isTrader = knownAnswer
                ?: runCatching { withContext(dispatchers.io) { fetchMyTraderUseCase() } }.getOrNull()?.isBusiness?.takeIf { it }
                ?: stored
            _state.value = State.Question(isTrader, addressFormEnabledProvider.get())
        }
    }

    /** The user's answer; a trader goes on to the business data where that is verified. */
    fun onAnswer(isTrader: Boolean) {
        (_state.value as? State.Question)?.let { _state.value = it.copy(isTrader = isTrader) }
        viewModelScope.launch {
            if (isTrader && verificationState.isEnabled) {
                _event.send(Event.ShowBusinessDeclaration)
            } else {
                dataCollectionStore.declaredAsTrader = isTrader
                _event.send(Event.Finish(isTrader))
            }
        }
    }

    /** The business declaration's steps ended: the trader is declared where they went through them. */
    fun onBusinessDeclarationFinished(completed: Boolean) {
        if (!completed) return
        dataCollectionStore.declaredAsTrader = true
        viewModelScope.launch { _event.send(Event.Finish(true)) }
    }
}
