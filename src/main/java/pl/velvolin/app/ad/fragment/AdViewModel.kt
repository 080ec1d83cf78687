package pl.velvolin.app.ad.fragment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.actions.Actions
import com.norravia.actions.KeyCodes
import com.norravia.common.core.helpers.UserSession
import com.norravia.common.data.openapi.Ad
import com.norravia.listing.observed.ObservedAdsManager
import com.norravia.listing.observed.isObservedAdLimit
import com.norravia.listing.userads.UserAdsService
import com.norravia.listing.userads.response.UserProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pl.velvolin.app.ad.AdService

/**
 * The ad of the ad page, by the id in its arguments, loaded from the server; then its seller's
 * profile. Whether the user observes the ad follows the observed ads.
 */
@HiltViewModel
class AdViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val adService: AdService,
    private val userAdsService: UserAdsService,
    private val observedAdsManager: ObservedAdsManager,
    private val userSession: UserSession,
) : ViewModel() {

    sealed interface State {
        data object Loading : State
        data class Loaded(val ad: Ad) : State
        data class Error(val throwable: Throwable) : State
    }

    val adId: String = requireNotNull(savedStateHandle[KeyCodes.KEY_AD_ID])

    private val openedAsOwn: Boolean = savedStateHandle[KeyCodes.KEY_MY_OWN] ?: false

    /** The user who opens the page put the ad up: it was opened as theirs, or the signed-in user is its seller. */
    var isOwnAd: Boolean = openedAsOwn
        private set

    /** The message of the user's own ad (why moderation turned it down), once its owner's actions load. */
    var message: String? = null

    private val campaignSource: String? = savedStateHandle[Actions.EXTRA_CAMPAIGN_SOURCE]

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state.asStateFlow()

    /** The ad; read only once it has loaded. */
    lateinit var ad: Ad
        private set

    private val _adUser = MutableStateFlow<UserProfile?>(null)

    /** The seller's public profile, once it loads. */
    val adUser: StateFlow<UserProfile?> = _adUser.asStateFlow()

    val isAdObserved: StateFlow<Boolean> = observedAdsManager.observedAdIds
        .map { adId in it }
        .stateIn(viewModelScope, SharingStarted.Eagerly, adId in observedAdsManager.observedAdIds.value)

    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = 1)

    /** What the page is to tell the user: to sign in, or that they observe as many ads as they may. */
    val events: Flow<Event> = _events

    enum class Event { LOGIN_REQUIRED, OBSERVED_LIMIT }

    init {
        load()
    }

    /** Loads the ad again, after it failed to. */
    fun load() {
        _state.value = State.Loading
        viewModelScope.launch {
            runCatching { adService.getAd(adId).data }
                .onSuccess { loaded ->
                    ad = loaded.apply { if (this.campaignSource == null) this.campaignSource = this@AdViewModel.campaignSource }
                    isOwnAd = openedAsOwn || (userSession.userId != null && loaded.user.id == userSession.userId)
                    _state.value = State.Loaded(ad)
                    _adUser.value = runCatching { userAdsService.getUserProfile(loaded.user.id).data }.getOrNull()
                }
                .onFailure { _state.value = State.Error(it) }
        }
    }

    /** Observes the ad, or stops observing it; a user who isn't signed in is asked to sign in. */
    fun toggleObservedAd() {
        if (!userSession.isUserLoggedIn()) {
            _events.tryEmit(Event.LOGIN_REQUIRED)
            return
        }
        viewModelScope.launch {
            runCatching { observedAdsManager.toggle(ad) }
                .onFailure { if (it.isObservedAdLimit()) _events.tryEmit(Event.OBSERVED_LIMIT) }
        }
    }
}
