/*
 * Loads the user's basic profile data from the API and maps it into BasicUserDataModel. The state
 * starts as Loading, and fetchData, overriding the UserProfileViewModel base, replaces it with
 * Loaded on success or Error on any failure.
 */
package com.norravia.useraccounts.profile.user.overview.basic

import androidx.lifecycle.viewModelScope
import com.norravia.useraccounts.profile.data.model.BasicUserDataModel
import com.norravia.useraccounts.profile.data.source.profile.UserProfileApiService
import com.norravia.useraccounts.profile.user.ErrorState
import com.norravia.useraccounts.profile.user.LoadingState
import com.norravia.useraccounts.profile.user.UserProfileViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What others see of the user: their name, location and phone. */
@HiltViewModel
class UserProfileBasicDataViewModel @Inject constructor(
    private val profileApi: UserProfileApiService,
) : UserProfileViewModel<UserProfileBasicDataViewModel.State>() {

    sealed interface State {
        data object Loading : State, LoadingState
        data class Loaded(val basicInfo: BasicUserDataModel?) : State
        data class Error(override val error: Throwable) : State, ErrorState
    }

    private val _state = MutableStateFlow<State>(State.Loading)
    override val state: StateFlow<State> = _state

    override fun fetchData(isRefreshing: Boolean) {
        // A refresh leaves the current state on screen until the result arrives, while a first
        // load shows Loading. A failed refresh still replaces Loaded data with Error.
        if (!isRefreshing) _state.value = State.Loading
        viewModelScope.launch {
            // The e-mail itself isn't kept, only whether it is non-blank. Location is copied field
            // by field, and only when present.
            _state.value = runCatching { profileApi.basicData().data }.fold(
                { data ->
                    State.Loaded(
                        BasicUserDataModel(
                            name = data.name,
                            location = data.location?.let { BasicUserDataModel.Location(it.name, it.cityId, it.districtId) },
                            phone = data.phone,
                            hasEmail = !data.email.isNullOrBlank(),
                        )
                    )
                },
                { State.Error(it) },
            )
        }
    }
}
