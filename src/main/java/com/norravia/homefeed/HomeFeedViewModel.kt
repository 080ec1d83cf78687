package com.norravia.homefeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.norravia.ad.buyertakerate.BtrLoaderForAdListsUseCase
import com.norravia.common.category.CategoriesProvider
import com.norravia.common.core.di.DiNames
import com.norravia.common.core.di.ExperimentNames
import com.norravia.common.core.di.FeatureFlagNames
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.core.helpers.UserSession
import com.norravia.common.data.openapi.Ad
import com.norravia.common.parameter.ParamFieldsControllerHelper
import com.norravia.common.search.Search
import com.norravia.common.tracker.TouchPointTrackerData
import com.norravia.common.tracker.ad
import com.norravia.common.tracker.extraData
import com.norravia.common.util.Tracker
import com.norravia.homefeed.ads.HomeFeedAdsPagingSource
import com.norravia.listing.ViewTypeManager
import com.norravia.listing.observed.ObservedAdsManager
import com.norravia.listing.observed.ObservedSearchesManager
import com.norravia.listing.observed.isObservedAdLimit
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.velvolin.data.ParametersController
import pl.velvolin.data.bus.CurrentAdsController

/**
 * The home feed's grid of ads, page by page, and what the user does with them: opening one,
 * observing one, and the search bar. The sections above the grid have view models of their own.
 */
@HiltViewModel
class HomeFeedViewModel @Inject internal constructor(
    private val userSession: UserSession,
    experimentHelper: ExperimentHelper,
    currentAdsController: CurrentAdsController,
    private val observedAdsManager: ObservedAdsManager,
    private val pagingSourceFactory: Provider<HomeFeedAdsPagingSource>,
    private val tracker: Tracker,
    categoriesProvider: CategoriesProvider,
    paramFieldsControllerHelper: ParamFieldsControllerHelper,
    parametersController: ParametersController,
    search: Search,
    viewTypeManager: ViewTypeManager,
    private val locationPermissionHelper: LocationPermissionHelper,
    val btrLoader: BtrLoaderForAdListsUseCase,
    @Named(DiNames.DELIVERY_AVAILABLE) private val deliveryAvailable: Boolean,
    observedSearchesManager: ObservedSearchesManager,
    private val touchPointTrackerData: TouchPointTrackerData,
) : ViewModel() {

    sealed interface UiEvent {
        /** Opens the ad page on [adId], which can swipe through [ads] and load [nextPageUrl] on. */
        data class OpenMultipleAds(val adId: String, val nextPageUrl: String?, val ads: List<Ad>) : UiEvent
        data object OpenSearchSuggestion : UiEvent
    }

    val usePushupTime = experimentHelper.isFeatureFlagEnabled(FeatureFlagNames.FEATURE_FLAG_REFRESHED_AD)
    val hidePriceDiscount = experimentHelper.isFeatureFlagEnabled(FeatureFlagNames.BUYER_HIDE_PRICE_DISCOUNT)
    val showDailyDeals = experimentHelper.isFeatureFlagEnabled(FeatureFlagNames.DAILY_DEALS)
    val showTrendingNow = experimentHelper.isBVariantOfABExperiment(ExperimentNames.HOME_FEED_TRENDING_NOW)
    val showLastSearch = experimentHelper.isBVariantOfABExperiment(ExperimentNames.HOME_FEED_LAST_SEARCH)

    val observedAdIds: StateFlow<Set<String>> = observedAdsManager.observedAdIds

    /** The paging source that loads the grid now; each refresh makes a new one. */
    private var pagingSource: HomeFeedAdsPagingSource? = null

    val ads: Flow<PagingData<Ad>> = Pager(PagingConfig(pageSize = PAGE_SIZE)) {
        pagingSourceFactory.get().also { pagingSource = it }
    }.flow.cachedIn(viewModelScope)

    private val _uiEvents = Channel<UiEvent>(Channel.BUFFERED)
    val uiEvents: Flow<UiEvent> = _uiEvents.receiveAsFlow()

    private val _onScrollToAd = Channel<String>(Channel.CONFLATED)

    /** The ad that the grid scrolls to: the one that the user came back from on the ad page. */
    val onScrollToAd: Flow<String> = _onScrollToAd.receiveAsFlow()

    private val _onSavedAdsLimit = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val onSavedAdsLimit: Flow<Unit> = _onSavedAdsLimit

    val onSavedSearchesLimit: Flow<Unit> = observedSearchesManager.limitReached

    private val _onFavoritesLogin = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val onFavoritesLogin: Flow<Unit> = _onFavoritesLogin

    init {
        refreshObserved()
    }

    fun openSearchSuggestion() {
        tracker.event(EVENT_SEARCH_BAR_CLICK) { touchPointPage(PAGE) }
        _uiEvents.trySend(UiEvent.OpenSearchSuggestion)
    }

    /**
     * Opens the ad page on [adId] among [ads]. Where the ads are the grid's ([isFeed]), the ad
     * page can load the grid's next pages too.
     */
    fun openAd(adId: String, ads: List<Ad>, isFeed: Boolean = false) {
        val ad = ads.firstOrNull { it.id == adId } ?: return
        CurrentAdsController.setAds(ArrayList(ads))
        touchPointTrackerData.set(PAGE, BUTTON_AD)
        tracker.event(EVENT_AD_CLICK) {
            ad(ad)
            extraData("position", ads.indexOf(ad) + 1)
            extraData("delivery_available", deliveryAvailable)
        }
        val nextPageUrl = if (isFeed) pagingSource?.nextPage?.value else null
        _uiEvents.trySend(UiEvent.OpenMultipleAds(adId, nextPageUrl, ads))
    }

    /** Observes the ad, or stops observing it; a user who isn't signed in is asked to sign in. */
    fun favoriteAd(ad: Ad) {
        if (!userSession.isUserLoggedIn()) {
            _onFavoritesLogin.tryEmit(Unit)
            return
        }
        viewModelScope.launch {
            runCatching { observedAdsManager.toggle(ad) }
                .onSuccess { tracker.event(if (it.isObserved) EVENT_FAVORITE else EVENT_UNFAVORITE) { ad(ad) } }
                .onFailure { if (it.isObservedAdLimit()) _onSavedAdsLimit.tryEmit(Unit) }
        }
    }

    fun scrollToAd(adId: String) {
        _onScrollToAd.trySend(adId)
    }

    /** The user may have observed ads on the ad page. */
    fun onBackFromAdPage() = refreshObserved()

    /** Reports the ad at [index] of the grid seen; [reportPosition] grid items come before the ads. */
    fun trackAdImpression(index: Int, reportPosition: Int) {
        val ad = pagingSource?.allAds?.value?.getOrNull(index - reportPosition) ?: return
        tracker.event(EVENT_AD_IMPRESSION) {
            ad(ad)
            extraData("position", index - reportPosition + 1)
        }
    }

    fun shouldRequestLocationPermission(): Boolean = locationPermissionHelper.shouldRequestLocationPermission()

    /** With the location the feed can show ads nearby, so it loads again. */
    fun onLocationPermissionResult(granted: Boolean) {
        locationPermissionHelper.onPermissionAnswered()
        if (granted) pagingSource?.invalidate()
    }

    private fun refreshObserved() {
        viewModelScope.launch { runCatching { observedAdsManager.refresh() } }
    }

    private companion object {
        const val PAGE_SIZE = 20
        const val PAGE = "home"
        const val BUTTON_AD = "ad"
        const val EVENT_SEARCH_BAR_CLICK = "search_bar_click"
        const val EVENT_AD_CLICK = "ad_click"
        const val EVENT_AD_IMPRESSION = "ad_impression"
        const val EVENT_FAVORITE = "favourite_ad_click"
        const val EVENT_UNFAVORITE = "unfavourite_ad_click"
    }
}
