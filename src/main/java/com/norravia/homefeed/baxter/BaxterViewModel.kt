package com.norravia.homefeed.baxter

import androidx.lifecycle.ViewModel
import com.norravia.common.core.helpers.UserSession
import com.norravia.common.util.Tracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The ad slot at the top of the home feed: what it targets, and when it loads again. */
@HiltViewModel
class BaxterViewModel @Inject constructor(
    private val userSession: UserSession,
    private val tracker: Tracker,
) : ViewModel() {

    /** What the ads are chosen by: whether the user is signed in. */
    val targetingMap: Map<String, String>
        get() = mapOf("user_status" to if (userSession.isUserLoggedIn()) "logged_in" else "unlogged")

    private val _initialized = MutableStateFlow(true)
    val initialized: StateFlow<Boolean> = _initialized.asStateFlow()

    private val _lastUpdated = MutableStateFlow(System.currentTimeMillis())

    /** When the slot last asked for an ad; the slot loads again each time it changes. */
    val lastUpdated: StateFlow<Long> = _lastUpdated.asStateFlow()

    private val _onRefresh = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val onRefresh: Flow<Unit> = _onRefresh

    fun refresh() {
        _onRefresh.tryEmit(Unit)
        _lastUpdated.value = System.currentTimeMillis()
    }

    fun onAdvertShow() = tracker.event("baxter_ad_show") { touchPointPage("home") }
}
