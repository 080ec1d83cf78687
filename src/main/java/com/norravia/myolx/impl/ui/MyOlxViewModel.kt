package com.norravia.myolx.impl.ui

import androidx.lifecycle.ViewModel
import com.norravia.common.core.helpers.UserSession
import com.norravia.myolx.impl.domain.model.AdsMyOlxMenuItemType
import com.norravia.myolx.impl.domain.model.MyOlxMenuItemType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pl.velvolin.helpers.managers.UserManager

/** The hub of the user's account: who is signed in, and the entries that the hub offers them. */
@HiltViewModel
class MyOlxViewModel @Inject constructor(
    private val userSession: UserSession,
) : ViewModel() {

    sealed interface State {
        data object SignedOut : State
        data class SignedIn(
            val userName: String?,
            val userId: String?,
            val adsItems: List<AdsMyOlxMenuItemType>,
            val items: List<MyOlxMenuItemType>,
        ) : State
    }

    private val _state = MutableStateFlow<State>(State.SignedOut)
    val state: StateFlow<State> = _state

    /** Reads the session again, as the user may have signed in or out meanwhile. */
    fun refresh() {
        _state.value = if (userSession.isUserLoggedIn()) {
            State.SignedIn(
                userName = UserManager.getUserName(),
                userId = UserManager.getNumericUserId(),
                adsItems = AdsMyOlxMenuItemType.entries,
                items = MyOlxMenuItemType.entries,
            )
        } else {
            State.SignedOut
        }
    }
}
