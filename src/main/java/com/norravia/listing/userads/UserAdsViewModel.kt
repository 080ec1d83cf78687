/*
 * Holds the profile and the ads of the user whose id is in the saved state. The profile loads at
 * creation and again on each initializeProfile call, moving from Loading to Loaded or Error. The
 * ads come from a Pager whose sources write each page's total into totalAds and pass that page's
 * ads to the buyer take rate loader. Two feature flags, read once at creation, tell the screen how
 * to show the ads.
 */
package com.norravia.listing.userads

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.norravia.ad.buyertakerate.BtrLoaderForAdListsUseCase
import com.norravia.common.core.di.FeatureFlagNames
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.data.openapi.Ad
import com.norravia.listing.userads.response.UserProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The profile and the ads of the user whose id the screen was opened with. Each page of ads that
 * loads asks the buyer take rate loader for its badges.
 */
@HiltViewModel
class UserAdsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userAdsService: UserAdsService,
    val btrLoader: BtrLoaderForAdListsUseCase,
    experimentHelper: ExperimentHelper,
) : ViewModel() {

    sealed interface UserProfileState {
        data object Loading : UserProfileState
        data class Loaded(val userProfile: UserProfile) : UserProfileState
        data class Error(val throwable: Throwable) : UserProfileState
    }

    sealed interface UserActions {
        data class ShowError(val throwable: Throwable, @StringRes val messageResId: Int) : UserActions
    }

    /**
     * Fails at creation with an IllegalArgumentException when the screen was opened without a user
     * id.
     */
    private val userId: String = requireNotNull(savedStateHandle[EXTRA_USER_ID])

    private val _userProfileState = MutableStateFlow<UserProfileState>(UserProfileState.Loading)
    val userProfileState: StateFlow<UserProfileState> = _userProfileState.asStateFlow()

    private val _userActions = MutableSharedFlow<UserActions>()
    val userActions: Flow<UserActions> = _userActions.asSharedFlow()

    /** Whether the ads show when they were last pushed up rather than when they were posted. */
    val usePushupTime: Boolean = experimentHelper.isFeatureFlagEnabled(FeatureFlagNames.FEATURE_FLAG_REFRESHED_AD)

    val hidePriceDiscount: Boolean = experimentHelper.isFeatureFlagEnabled(FeatureFlagNames.BUYER_HIDE_PRICE_DISCOUNT)

    private val _totalAds = MutableStateFlow(0)
    val totalAds: StateFlow<Int> = _totalAds.asStateFlow()

    /**
     * Each source the Pager makes reports into the same _totalAds. cachedIn keeps the loaded pages
     * in viewModelScope, so a new collector, such as the screen after a configuration change, gets
     * them without reloading.
     */
    val userAds: Flow<PagingData<Ad>> = Pager(PagingConfig(pageSize = PAGE_SIZE)) {
        UserAdsPagingSource(userAdsService, userId) { total, ads ->
            _totalAds.value = total
            // toSet drops equal ads of the page before they go to the loader.
            btrLoader.fetchAds(ads.toSet(), BTR_SOURCE)
        }
    }.flow.cachedIn(viewModelScope)

    init {
        initializeProfile()
    }

    fun initializeProfile() {
        // The state is set back to Loading first, so a retry shows loading while its request runs.
        _userProfileState.value = UserProfileState.Loading
        viewModelScope.launch {
            // Any exception from the request or from reading its data becomes Error with that
            // throwable.
            _userProfileState.value = runCatching { userAdsService.getUserProfile(userId).data }
                .fold(onSuccess = { UserProfileState.Loaded(it) }, onFailure = { UserProfileState.Error(it) })
        }
    }

    companion object {
        const val EXTRA_USER_ID = "userId"
        private const val PAGE_SIZE = 20
        private const val BTR_SOURCE = "user_ads"
    }
}
