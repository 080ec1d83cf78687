package com.norravia.location.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.actions.KeyCodes
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** One level of the chooser: the places under the one chosen above, loaded from the server. */
internal abstract class ListChooserViewModel<T>(savedStateHandle: SavedStateHandle) : ViewModel() {

    sealed interface State<out T> {
        data object Loading : State<Nothing>
        data class Loaded<T>(val items: List<T>) : State<T>
        data object Error : State<Nothing>
    }

    /** What the location is for, as the caller of the chooser named it. */
    protected val scope: String? = savedStateHandle[KeyCodes.KEY_LOCATION_SCOPE]

    private val _state = MutableStateFlow<State<T>>(State.Loading)
    val state: StateFlow<State<T>> = _state.asStateFlow()

    private var parentId: String? = null
    private var job: Job? = null

    protected abstract suspend fun fetch(parentId: String): List<T>

    /**
     * Loads the places under [parentId]. Those already loaded for it stay; after a failure they
     * are asked for again. A load for another parent replaces the one running.
     */
    fun load(parentId: String = "") {
        if (parentId == this.parentId && _state.value !is State.Error) return
        this.parentId = parentId
        job?.cancel()
        _state.value = State.Loading
        job = viewModelScope.launch {
            _state.value = try {
                State.Loaded(fetch(parentId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                State.Error
            }
        }
    }

    fun retry() {
        parentId?.let { load(it) }
    }
}
