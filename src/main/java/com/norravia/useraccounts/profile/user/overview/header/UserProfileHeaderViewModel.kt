/*
 * Builds the profile header from two loads, the basic profile and then the business data, and
 * publishes it through state as Loading, Loaded or Error. fetchData keeps the basic data in user,
 * which onShowProfileClicked turns into a one-time ShowUserProfile event; until a fetch has stored
 * it, the click does nothing. The verification banner appears only for a business whose status is
 * DECLARED or REJECTED while verification is on. Once onBannerClose runs, the banner stays hidden
 * for the rest of this view model's life, refreshes included.
 */
package com.norravia.useraccounts.profile.user.overview.header

import androidx.lifecycle.viewModelScope
import com.norravia.ui.R
import com.norravia.useraccounts.profile.data.model.BusinessVerificationStatus
import com.norravia.useraccounts.profile.data.repository.BusinessDataRepository
import com.norravia.useraccounts.profile.data.source.profile.BasicDataResponse
import com.norravia.useraccounts.profile.data.source.profile.UserProfileApiService
import com.norravia.useraccounts.profile.user.ErrorState
import com.norravia.useraccounts.profile.user.LoadingState
import com.norravia.useraccounts.profile.user.UserProfileViewModel
import com.norravia.useraccounts.profile.user.overview.header.model.UserProfileHeaderModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The top of the profile: the user's photo and account type, with a notice to a trader whose
 * business data waits for verification; and the way to the profile as others see it.
 */
@HiltViewModel
class UserProfileHeaderViewModel @Inject constructor(
    private val profileApi: UserProfileApiService,
    private val businessDataRepository: BusinessDataRepository,
    @Named("DATA_COLLECTION_VERIFICATION_ENABLED") private val verificationEnabled: Boolean,
) : UserProfileViewModel<UserProfileHeaderViewModel.State>() {

    sealed interface State {
        data object Loading : State, LoadingState
        data class Loaded(val model: UserProfileHeaderModel) : State
        data class Error(override val error: Throwable) : State, ErrorState
    }

    sealed interface Event {
        data class ShowUserProfile(val hasShopData: Boolean, val userId: String, val userUUID: String?) : Event
    }

    private val _state = MutableStateFlow<State>(State.Loading)
    override val state: StateFlow<State> = _state

    /**
     * A default rendezvous channel: send waits until a collector takes the event, and
     * receiveAsFlow hands each event to one collector, once.
     */
    private val _event = Channel<Event>()
    val event: Flow<Event> = _event.receiveAsFlow()

    private var user: BasicDataResponse.BasicData? = null
    private var bannerClosed = false

    override fun fetchData(isRefreshing: Boolean) {
        // A refresh keeps the shown state until the new result replaces it.
        if (!isRefreshing) _state.value = State.Loading
        viewModelScope.launch {
            _state.value = runCatching {
                // user is set before the business call, so if that call then fails the state is
                // Error but the profile click still works.
                val profile = profileApi.basicData().data.also { user = it }
                val (status, business) = businessDataRepository.getBusinessData()
                val isBusiness = business != null
                // Example: a business with status REJECTED and verification on gives true; no
                // business, verification off or any other status gives false, and bannerModel is
                // null.
                val awaitsVerification = isBusiness && verificationEnabled &&
                    (status == BusinessVerificationStatus.DECLARED || status == BusinessVerificationStatus.REJECTED)
                UserProfileHeaderModel(
                    photoUrl = profile.photo,
                    isBusiness = isBusiness,
                    verificationEnabled = verificationEnabled,
                    bannerModel = UserProfileHeaderModel.BannerModel(R.string.uacc_profile_verification_banner)
                        .takeIf { awaitsVerification && !bannerClosed },
                )
            }.fold({ State.Loaded(it) }, { State.Error(it) })
        }
    }

    fun onShowProfileClicked() {
        val user = user ?: return
        viewModelScope.launch { _event.send(Event.ShowUserProfile(user.hasShop, user.id, user.uuid)) }
    }

    fun onBannerClose() {
        bannerClosed = true
        // Only a Loaded state changes; while Loading or Error, the flag alone keeps the banner out
        // of the next result.
        _state.update { if (it is State.Loaded) State.Loaded(it.model.copy(bannerModel = null)) else it }
    }
}
