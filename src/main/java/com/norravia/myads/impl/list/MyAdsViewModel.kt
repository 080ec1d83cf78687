/*
 * Holds the selected status tab and that tab's ads, and turns user actions into one-shot events.
 * The tab starts from the saved-state key, or Active when there is none; init loads once and each
 * tab change reloads. A load resets the banner manager and fetches the tab's ads. It then stores
 * each ad's moderation reason by id and maps every ad to a MyAdModel with its banner before
 * publishing Loaded or Error. Events go through an unbuffered channel read as a flow, so each
 * event reaches one collector.
 */
package com.norravia.myads.impl.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.actions.KeyCodes
import com.norravia.myads.impl.ActionType
import com.norravia.myads.impl.AdStatus
import com.norravia.myads.impl.MyAd
import com.norravia.myads.impl.MyAdStatus
import com.norravia.myads.impl.data.MyAdsRepository
import com.norravia.myads.impl.list.banner.Banner
import com.norravia.myads.impl.list.banner.BannerManager
import com.norravia.myads.impl.list.banner.vassuggester.VasSuggesterDatastore
import com.norravia.myads.impl.model.MyAdModel
import com.norravia.myads.impl.preferences.MyAdsPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.norravia.android.util.iso8601toDate

/** The user's ads of one status at a time, their banners, and what the user does with them. */
@HiltViewModel
internal class MyAdsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: MyAdsRepository,
    private val bannerManager: BannerManager,
    private val preferences: MyAdsPreferences,
    private val vasSuggesterDatastore: VasSuggesterDatastore,
) : ViewModel() {

    /**
     * Every load sets Loading first, so a retry or a tab switch clears the old list before the new
     * one arrives.
     */
    sealed interface State {
        data object Loading : State
        data class Loaded(val ads: List<MyAdModel>) : State
        data class Error(val throwable: Throwable) : State
    }

    sealed interface Event {
        /** An action that another screen does: the edit, the statistics, the promotion. */
        data class Open(val ad: MyAdModel, val action: ActionType) : Event
        data class ShowModerationReason(val reason: String?) : Event
        data object ActionFailed : Event
    }

    val tabs: List<AdStatus> = AdStatus.entries

    /**
     * A missing saved value starts on Active; a present value goes through AdStatus.of, and only a
     * null result falls back.
     */
    private val _tab = MutableStateFlow(
        savedStateHandle.get<String>(KeyCodes.KEY_MY_AD_LIST_TYPE)?.let { AdStatus.of(it) } ?: AdStatus.Active
    )
    val tab: StateFlow<AdStatus> = _tab

    private val _state = MutableStateFlow<State>(State.Loading)
    val state: StateFlow<State> = _state

    /**
     * With no buffer, a send suspends in viewModelScope until the screen collects it, so an event
     * raised while nothing collects waits instead of being dropped.
     */
    private val _event = Channel<Event>()
    val event: Flow<Event> = _event.receiveAsFlow()

    /**
     * Read on every access, so it follows the stored preference at recomposition time and stays
     * true until onRepostingOnboardingSeen runs.
     */
    val hasSellerTakeRateOnboarding: Boolean get() = !preferences.isRepostingOnboardingSeen()

    /**
     * Replaced by each successful load and read by onModerationClick; an id missing from the map
     * yields a null reason.
     */
    private var moderationReasons: Map<Int, String?> = emptyMap()

    private var loadJob: Job? = null

    init {
        load()
    }

    fun onTabSelected(status: AdStatus) {
        _tab.value = status
        load()
    }

    fun load() {
        _state.value = State.Loading
        // Cancelling the previous job stops a slower, earlier request from overwriting the state
        // of a tab chosen later.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val result = runCatching {
                bannerManager.reset()
                val ads = repository.getMyAds(_tab.value)
                // Checking cancellation after the fetch stops a superseded load from overwriting
                // moderationReasons for the newer tab.
                ensureActive()
                moderationReasons = ads.associate { (ad, reason) -> ad.id to reason }
                ads.map { (ad, _) -> ad.toModel() }
            }
            // runCatching also catches the CancellationException of a cancelled job, so this
            // second check keeps a cancelled load from publishing that exception as Error.
            ensureActive()
            _state.value = result.fold({ State.Loaded(it) }, { State.Error(it) })
        }
    }

    /**
     * An unparsable promotion date becomes null instead of failing the whole load, and categoryId
     * is 0 when the ad has no categories.
     */
    private suspend fun MyAd.toModel(): MyAdModel {
        // Each raw action type is wrapped with no source or tracking data. This local shadows the
        // ad's own actions, hence this.actions in the edit check.
        val actions = actions.map { MyAdModel.ActionDefinition(it) }
        return MyAdModel(
            id = id,
            title = title,
            status = MyAdStatus.of(status),
            categories = categories,
            categoryId = categories.lastOrNull()?.id ?: 0,
            photos = photos,
            param = price?.let { MyAdModel.Param(it) },
            editable = ActionType.EDIT in this.actions,
            deliveryEnabled = deliveryEnabled,
            activatedTime = activatedAt,
            validToTime = validTo,
            promotionExpiryDate = promotedTo?.let { runCatching { iso8601toDate(it) }.getOrNull() as Date? },
            actions = actions,
            reposting = repostingStatus,
            stats = MyAdModel.Stats(stats.conversations, stats.views, stats.phoneViews, stats.observing, stats.loadedSuccessfully),
            banner = bannerManager.getBanner(this, actions),
            job = isJob(),
        )
    }

    /** The actions that the server does reload the list; the others open their screen. */
    fun onActionClick(ad: MyAdModel, action: MyAdModel.ActionDefinition) {
        viewModelScope.launch {
            when (action.type) {
                // A failed server action only sends ActionFailed; the state keeps the list it
                // already had.
                ActionType.EDIT, ActionType.STATISTICS, ActionType.PROMOTE -> _event.send(Event.Open(ad, action.type))
                else -> runCatching { repository.doAction(ad.id, action.type) }
                    .onSuccess { load() }
                    .onFailure { _event.send(Event.ActionFailed) }
            }
        }
    }

    fun onModerationClick(ad: MyAdModel) {
        // Sends the reason the last load stored for this id, or null. It launches a coroutine
        // because send may suspend.
        viewModelScope.launch { _event.send(Event.ShowModerationReason(moderationReasons[ad.id])) }
    }

    fun onBannerDismiss(ad: MyAdModel, banner: Banner) {
        // Only VasSuggester and Salary banners store their dismissal; every other kind is ignored
        // here.
        when (banner) {
            is Banner.VasSuggester -> vasSuggesterDatastore.dismiss(ad.id)
            is Banner.Salary -> preferences.hideAddSalaryBanner()
            else -> Unit
        }
    }

    fun onRepostingOnboardingSeen() = preferences.setRepostingOnboardingSeen()
}
