/*
 * Loads the statistics of one ad and exposes the outcome as a state flow that the screen renders.
 * The ad id is read once from the saved state at construction. load() runs from init and can be
 * called again to retry. Each call sets Loading before the request, so the screen shows progress
 * while it waits.
 */
package com.norravia.myads.impl.statistics

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.actions.KeyCodes
import com.norravia.myads.impl.data.MyAdsService
import com.norravia.myads.impl.data.StatisticsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The statistics of one of the user's ads, by the id that the screen was opened with. */
@HiltViewModel
class StatisticsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val service: MyAdsService,
) : ViewModel() {

    sealed interface State {
        data object Loading : State
        data class Loaded(val statistics: StatisticsResponse.Statistics) : State
        data class Error(val throwable: Throwable) : State
    }

    /**
     * Throws IllegalArgumentException at construction when the screen was started without the id
     * extra, for example by an intent not built through StatisticsActivity.startActivity.
     */
    private val adId: Int = requireNotNull(savedStateHandle.get<Int>(KeyCodes.KEY_AD_ID))

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state

    init {
        load()
    }

    fun load() {
        _state.value = State.Loading
        viewModelScope.launch {
            // Any exception from the request or from reading its data becomes Error, which the
            // screen shows with a retry that calls load again.
            _state.value = runCatching { service.getStatistics(adId).data }.fold({ State.Loaded(it) }, { State.Error(it) })
        }
    }
}
