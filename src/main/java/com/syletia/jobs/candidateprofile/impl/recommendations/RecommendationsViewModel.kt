/*
 * Fetches, as soon as it is built, three things in a row on the io dispatcher: the profile's
 * settings, the server's recommendations, and the listing's ads for the recommended ids. The
 * combined result goes into recommendations and the outcome into uiState, so the page reads data
 * and status from two separate flows. A failure in any of the three calls leaves the previous data
 * in place and only switches uiState to Error. Favourites are read from, and toggled through, the
 * observed-ads manager, and page views and clicks go to the apply-success-page tracker.
 */
package com.syletia.jobs.candidateprofile.impl.recommendations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.data.openapi.Ad
import com.norravia.common.domain.AppCoroutineDispatchers
import com.norravia.listing.observed.ObservedAdsManager
import com.syletia.jobs.candidateprofile.JobsAdDetailsHelper
import com.syletia.jobs.candidateprofile.impl.applysuccesspage.domain.ApplySuccessPageTrackerHelper
import com.syletia.jobs.candidateprofile.impl.fragment.SettingsPageFragment
import com.syletia.jobs.candidateprofile.impl.profile.domain.usecases.CandidateProfileUseCases
import com.syletia.jobs.candidateprofile.model.CandidateProfileRecommendation
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The job ads recommended to the candidate after an application: the server's recommendations
 * from the candidate's preferences, the ads' details from the listing, and the profile's settings.
 */
@HiltViewModel
class RecommendationsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val candidateProfileUseCases: CandidateProfileUseCases,
    private val getRecommendationsUseCase: GetRecommendationsUseCase,
    private val jobsAdDetailsHelper: JobsAdDetailsHelper,
    private val locale: Locale,
    private val dispatchers: AppCoroutineDispatchers,
    private val experimentHelper: ExperimentHelper,
    private val trackerHelper: ApplySuccessPageTrackerHelper,
    @Named("countryCode") val countryCode: String,
    private val observedAdsManager: ObservedAdsManager,
) : ViewModel() {

    /**
     * Loading at each call to load, then Success, or Error carrying whatever the load threw.
     */
    sealed interface UiState {
        object Loading : UiState
        object Success : UiState
        data class Error(val error: Throwable) : UiState

        /**
         * Compares against the Loading object, so Success and every Error give false.
         */
        fun isLoading() = this == Loading
    }

    /** What the page shows once loaded. */
    data class Recommendations(
        val cpRecommendations: List<CandidateProfileRecommendation> = emptyList(),
        val ads: List<Ad> = emptyList(),
        val settings: SettingsPageFragment? = null,
    )

    /**
     * Starts as Loading because init calls load straight away.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Holds empty defaults until the first successful load, and keeps the last good result through
     * any later failure.
     */
    private val _recommendations = MutableStateFlow(Recommendations())
    val recommendations: StateFlow<Recommendations> = _recommendations.asStateFlow()

    /**
     * Passed on as is from the manager; toggleFavoriteAd acts on that same manager.
     */
    val favoriteAdIds: StateFlow<Set<String>> = observedAdsManager.observedAdIds

    /** Whether the ads show when they were pushed up rather than last refreshed. */
    val experimentRefreshTime: Boolean
        get() = experimentHelper.isFeatureFlagEnabled(REFRESH_TIME_FLAG)

    /**
     * Loading needs no call from the page; calling load again retries.
     */
    init {
        load()
    }

    fun load() {
        // Set before the coroutine starts, so a retry shows Loading at once, even over an earlier
        // Error.
        _uiState.value = UiState.Loading
        viewModelScope.launch {
            runCatching {
                // The ads are asked for by the recommendations' adIds in the order the server sent
                // them, so the two lists in Recommendations come from the same source.
                withContext(dispatchers.io) {
                    val settings = candidateProfileUseCases.getSettings()
                    val recommended = getRecommendationsUseCase()
                    Recommendations(recommended, jobsAdDetailsHelper.getAds(recommended.map { it.adId }), settings)
                }
            }.onSuccess {
                // The data is stored before the state turns Success, so anyone reacting to Success
                // finds it already in place.
                _recommendations.value = it
                _uiState.value = UiState.Success
                // The page view counts the ads that came back from the listing, not the number of
                // recommendations.
                trackerHelper.trackPageView(it.ads.size)
            }.onFailure {
                // recommendations keeps its earlier value.
                _uiState.value = UiState.Error(it)
            }
        }
    }

    fun toggleFavoriteAd(ad: Ad) {
        // A failed toggle is dropped and never reaches uiState.
        viewModelScope.launch { runCatching { observedAdsManager.toggle(ad) } }
    }

    /**
     * The source is passed on as the recommendation gave it, possibly null.
     */
    fun recommendedAdOpened(ad: Ad, source: String?) = trackerHelper.trackRecommendedAdClick(ad.id, source)

    fun dashboardOpened() = trackerHelper.trackDashboardClick()

    /**
     * Name of the feature flag behind experimentRefreshTime.
     */
    private companion object {
        const val REFRESH_TIME_FLAG = "jobs_refresh_time"
    }
}
