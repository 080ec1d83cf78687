package com.norravia.useraccounts.profile.user.overview.business.details

import androidx.lifecycle.viewModelScope
import com.norravia.useraccounts.datacollection.ShowBusinessDeclarationStepsContract
import com.norravia.useraccounts.profile.data.model.BusinessDataModel
import com.norravia.useraccounts.profile.data.model.BusinessVerificationStatus
import com.norravia.useraccounts.profile.data.repository.BusinessDataRepository
import com.norravia.useraccounts.profile.user.LoadingState
import com.norravia.useraccounts.profile.user.PartialErrorState
import com.norravia.useraccounts.profile.user.UserProfileViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A trader's business data and where its verification stands; the section's action leads to the
 * trader declaration or to the steps that verify the data.
 */
@HiltViewModel
class UserProfileBusinessDetailsViewModel @Inject constructor(
    private val repository: BusinessDataRepository,
) : UserProfileViewModel<UserProfileBusinessDetailsViewModel.State>() {

    sealed interface State {
        data object Loading : State, LoadingState
        data class Loaded(val model: BusinessDataModel?) : State
        data class Error(override val error: Throwable, override val isRefreshing: Boolean = false) : State, PartialErrorState
    }

    sealed interface Event {
        data object ShowOmnibusDeclaration : Event
        data class ShowBusinessDeclaration(val params: ShowBusinessDeclarationStepsContract.Params) : Event
    }

    private val _state = MutableStateFlow<State>(State.Loading)
    override val state: StateFlow<State> = _state

    private val _event = Channel<Event>()
    val event: Flow<Event> = _event.receiveAsFlow()

    override fun fetchData(isRefreshing: Boolean) {
        if (!isRefreshing) _state.value = State.Loading
        viewModelScope.launch {
            runCatching { repository.getBusinessData().second }
                .onSuccess { _state.value = State.Loaded(it) }
                // A failed refresh keeps the data shown; the screen draws only Loaded sections.
                .onFailure { if (!isRefreshing || _state.value !is State.Loaded) _state.value = State.Error(it) }
        }
    }

    /**
     * Where the user hasn't declared yet, the trader declaration; where the data waits for
     * verification or was turned down, the steps that verify it (the data given before, to
     * confirm, in the first case).
     */
    fun onBusinessDetailsCTAClick(status: BusinessVerificationStatus) {
        val event = when (status) {
            BusinessVerificationStatus.NOT_DECLARED -> Event.ShowOmnibusDeclaration
            BusinessVerificationStatus.DECLARED -> Event.ShowBusinessDeclaration(ShowBusinessDeclarationStepsContract.Params(refresh = true))
            BusinessVerificationStatus.REJECTED -> Event.ShowBusinessDeclaration(ShowBusinessDeclarationStepsContract.Params(refresh = false))
            BusinessVerificationStatus.PENDING, BusinessVerificationStatus.VERIFIED -> return
        }
        viewModelScope.launch { _event.send(event) }
    }
}
