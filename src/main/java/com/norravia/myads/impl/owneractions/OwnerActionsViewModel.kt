package com.norravia.myads.impl.owneractions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.actions.Actions
import com.norravia.actions.KeyCodes
import com.norravia.common.core.helpers.UserSession
import com.norravia.myads.impl.ActionType
import com.norravia.myads.impl.data.MyAdsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The owner's actions on the page of their own ad ([KeyCodes.KEY_AD_ID]): those that the server
 * offers for it, and its message (why moderation turned it down). The action that the link to the
 * page names ([Actions.EXTRA_DEEP_LINK_SOURCE]) starts once they load. [state] stays null for an ad
 * that isn't the signed-in user's.
 */
@HiltViewModel
class OwnerActionsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: MyAdsRepository,
    private val userSession: UserSession,
) : ViewModel() {

    data class State(val actions: List<ActionType>, val message: String?)

    sealed interface Event {
        /** An action that another screen does: the edit, the statistics, the promotion. */
        data class Open(val adId: Int, val action: ActionType) : Event
        data class Done(val action: ActionType) : Event
        data object ActionFailed : Event
    }

    private val adId: Int? = savedStateHandle.get<String>(KeyCodes.KEY_AD_ID)?.toIntOrNull()

    private var linkAction: ActionType? = savedStateHandle.get<String>(Actions.EXTRA_DEEP_LINK_SOURCE)?.let { LINK_ACTIONS[it] }

    private val _state = MutableStateFlow<State?>(null)
    val state: StateFlow<State?> = _state.asStateFlow()

    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            if (load()) linkAction?.also { linkAction = null }?.let(::onActionClick)
        }
    }

    private suspend fun load(): Boolean {
        val id = adId ?: return false
        if (!userSession.isUserLoggedIn()) return false
        val (ad, message) = runCatching { repository.getMyAd(id) }.getOrNull() ?: return false
        _state.value = State(ad.actions, message)
        return true
    }

    /** The actions that the server does reload the ad's actions; the others open their screen. */
    fun onActionClick(action: ActionType) {
        val id = adId ?: return
        viewModelScope.launch {
            when (action) {
                ActionType.EDIT, ActionType.STATISTICS, ActionType.PROMOTE -> _events.send(Event.Open(id, action))
                else -> runCatching { repository.doAction(id, action) }
                    .onSuccess {
                        load()
                        _events.send(Event.Done(action))
                    }
                    .onFailure { _events.send(Event.ActionFailed) }
            }
        }
    }

    private companion object {
        /** The actions that the links to an own ad name. */
        val LINK_ACTIONS = mapOf(
            "myaccount:refresh" to ActionType.EXTEND,
            "ad:extend" to ActionType.EXTEND,
            "adding:extend" to ActionType.EXTEND,
            "myaccount:activate" to ActionType.ACTIVATE,
            "bundles:promote" to ActionType.PROMOTE,
        )
    }
}
