/*
 * Holds the jobs homepage state and turns user actions into state changes, one-off navigation or
 * snackbar events, and tracking calls. During construction it builds a Success state at once from
 * the jobs root category and its children, the last search if that was in a jobs category, and the
 * current observed ids. It then fetches recommended ads in the background. Every state change goes
 * through updateSuccess. Events pass through a buffered channel that is read as a flow, so each
 * event reaches one collector.
 */
package com.syletia.jobs.homepage.impl.homepage.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.category.CategoriesProvider
import com.norravia.common.core.helpers.UserSession
import com.norravia.common.data.openapi.Ad
import com.norravia.common.location.Location
import com.norravia.common.parameter.ApiParameterField
import com.norravia.common.tracker.extraData
import com.norravia.common.tracker.jobsUserStatus
import com.norravia.common.util.Tracker
import com.norravia.homefeed.lastsearch.LastSearchParametersRepository
import com.norravia.listing.api.ListingApiService
import com.norravia.listing.observed.ObservedAdsManager
import com.norravia.listing.observed.ObservedSearchesManager
import com.syletia.jobs.candidateprofile.CandidateProfileHelper
import com.syletia.jobs.homepage.impl.homepage.domain.model.FeaturedCategory
import com.syletia.jobs.homepage.impl.homepage.domain.model.RecentSearch
import com.syletia.jobs.homepage.impl.homepage.ui.model.JobFeatureItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.velvolin.app.newhomepage.SearchResultViewModel

/**
 * The jobs homepage: the search for jobs (phrase, place, distance, filters), the jobs
 * categories, the user's last jobs search, the job ads recommended to them, and the candidate's
 * features.
 */
@HiltViewModel
class JobsHomepageViewModel @Inject constructor(
    private val categoriesProvider: CategoriesProvider,
    private val lastSearchParametersRepository: LastSearchParametersRepository,
    private val observedAdsManager: ObservedAdsManager,
    private val observedSearchesManager: ObservedSearchesManager,
    private val candidateProfileHelper: CandidateProfileHelper,
    private val listingApiService: ListingApiService,
    private val userSession: UserSession,
    private val tracker: Tracker,
) : ViewModel() {

    /** The search's fields, as the filters screen takes and gives them. */
    data class QueryParams(val details: Map<String, ApiParameterField>)

    /**
     * A distance of 0 means no radius. locationSelected resets it to 0 whenever the chosen place
     * has no city id.
     */
    data class SearchBarState(
        val query: String = "",
        val location: Location? = null,
        val distance: Int = 0,
        val isDistanceMenuExpanded: Boolean = false,
        val queryParams: QueryParams = QueryParams(emptyMap()),
        /** The jobs categories whose names hold the phrase typed. */
        val suggestions: List<String> = emptyList(),
    )

    /**
     * Loading is only the initial value. load() replaces it with Success during construction, and
     * nothing sets Loading again.
     */
    sealed interface UiState {
        data object Loading : UiState
        data class Success(
            val searchBarState: SearchBarState,
            val jobsCategoryId: String?,
            val categories: List<FeaturedCategory>,
            val recentSearches: List<RecentSearch>,
            val recommendedAds: List<Ad>,
            val observedAdIds: Set<String>,
            val isUserLoggedIn: Boolean,
            val features: List<JobFeatureItem> = JobFeatureItem.all,
        ) : UiState
    }

    /**
     * One-off signals to the screen: requests to open search results, and the outcome of observe
     * or unobserve calls.
     */
    sealed interface UiEvent {
        data class OpenSearchListingWithRecentSearch(val recentSearch: RecentSearch) : UiEvent
        data class OpenSearchListingWithQuery(val queryText: String) : UiEvent
        data object SavingFavoriteSucceed : UiEvent
        data object SavingFavoriteFailed : UiEvent
        data object RemovingFavoriteSucceed : UiEvent
        data object RemovingFavoriteFailed : UiEvent
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * BUFFERED lets trySend queue events while nobody collects. When the buffer is full, trySend
     * drops the event, whereas send in the favourite handlers suspends until there is room.
     */
    private val events = Channel<UiEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, and events sent before collection
     * starts wait in the buffer.
     */
    val uiEvent: Flow<UiEvent> = events.receiveAsFlow()

    init {
        // load runs first, so a Success state exists before the collector below starts copying
        // observed ids into it.
        load()
        viewModelScope.launch {
            // Keeps observedAdIds in step with the manager for the whole life of the view model.
            observedAdsManager.observedAdIds.collect { ids -> updateSuccess { it.copy(observedAdIds = ids) } }
        }
        track("jobs_homepage", page = true)
    }

    private fun load() {
        // The first category flagged as jobs is taken as the root. If there is none,
        // jobsCategoryId is null and the categories list is empty.
        val jobs = categoriesProvider.categories.firstOrNull { it.isJob }
        val categories = jobs?.children.orEmpty().map { FeaturedCategory(it.id, it.name, it.hasChildren()) }
        // The stored last search counts only if it has a category id and that category is a jobs
        // one. Example: a last search in a category that is not jobs gives null, so recentSearches
        // is empty.
        val lastSearch = lastSearchParametersRepository.get()
            ?.takeIf { search -> search.categoryId != null && categoriesProvider.findCategory(search.categoryId)?.isJob == true }
            ?.let { RecentSearch(it.query, it.categoryId, it.categoryId?.let { id -> categoriesProvider.findCategory(id)?.name }) }
        // Success is set synchronously with no recommended ads; the coroutine below fills them in
        // later.
        _uiState.value = UiState.Success(
            searchBarState = SearchBarState(
                queryParams = QueryParams(SearchResultViewModel.searchFields(null, jobs?.id, jobs?.name)),
            ),
            jobsCategoryId = jobs?.id,
            categories = categories,
            recentSearches = listOfNotNull(lastSearch),
            recommendedAds = emptyList(),
            observedAdIds = observedAdsManager.observedAdIds.value,
            isUserLoggedIn = userSession.isUserLoggedIn(),
        )
        viewModelScope.launch {
            // A failed refresh is ignored and does not stop the fetch of recommendations.
            runCatching { observedAdsManager.refresh() }
            // Any failure while fetching leaves recommendedAds as it was, and no ids means no
            // network call. Example: three recommended ids give one getAds call with those three,
            // and a null body gives an empty list.
            runCatching {
                val ids = candidateProfileHelper.getRecommendedAdsListing().map { it.adId }
                if (ids.isEmpty()) emptyList() else listingApiService.getAds(ids.toTypedArray()).body()?.data.orEmpty()
            }.onSuccess { ads -> updateSuccess { it.copy(recommendedAds = ads) } }
        }
    }

    /**
     * update retries its compare-and-set, so change may run more than once and must have no side
     * effects. A state that is not Success is kept unchanged.
     */
    private fun updateSuccess(change: (UiState.Success) -> UiState.Success) {
        _uiState.update { if (it is UiState.Success) change(it) else it }
    }

    private fun updateSearchBar(change: (SearchBarState) -> SearchBarState) {
        updateSuccess { it.copy(searchBarState = change(it.searchBarState)) }
    }

    fun backNavigationClicked() = track("jobs_homepage_back_click")

    fun featuredArticleClicked() = track("jobs_homepage_article_click")

    /**
     * Replaces the whole filter map; it does not merge with the earlier filters.
     */
    fun filtersApplied(filters: Map<String, ApiParameterField>) {
        updateSearchBar { it.copy(queryParams = QueryParams(filters)) }
    }

    fun recentSearchClicked(recentSearch: RecentSearch) {
        track("jobs_homepage_recent_search_click")
        events.trySend(UiEvent.OpenSearchListingWithRecentSearch(recentSearch))
    }

    fun recentSearchMenuItemClicked(recentSearch: RecentSearch) = recentSearchClicked(recentSearch)

    fun removeRecentSearchMenuItemClicked(recentSearch: RecentSearch) {
        // Removal uses data-class equality and only changes local state; the last-search
        // repository is not called here.
        updateSuccess { it.copy(recentSearches = it.recentSearches - recentSearch) }
    }

    /** Observes the search, to hear of new job ads that it finds. */
    fun recentSearchFavoriteToggleClicked(recentSearch: RecentSearch) {
        viewModelScope.launch {
            runCatching { observedSearchesManager.observeSearch(recentSearch.query, recentSearch.categoryId) }
                .onSuccess { events.send(UiEvent.SavingFavoriteSucceed) }
                .onFailure { events.send(UiEvent.SavingFavoriteFailed) }
        }
    }

    /** Observes the recommended ad, or stops observing it. */
    fun recommendedAdFavoriteToggleClicked(ad: Ad) {
        // The direction is read before the toggle so that a failure message can say which way the
        // call meant to go. On success, the result's own isObserved picks the message. Example: an
        // ad that is not observed and whose call fails gives SavingFavoriteFailed.
        val observe = ad.id !in observedAdsManager.observedAdIds.value
        viewModelScope.launch {
            runCatching { observedAdsManager.toggle(ad) }
                .onSuccess { events.send(if (it.isObserved) UiEvent.SavingFavoriteSucceed else UiEvent.RemovingFavoriteSucceed) }
                .onFailure { events.send(if (observe) UiEvent.SavingFavoriteFailed else UiEvent.RemovingFavoriteFailed) }
        }
    }

    fun suggestedSearchMenuItemClicked(suggestion: String) {
        // Picking a suggestion makes it the query, closes the suggestions and searches at once.
        updateSearchBar { it.copy(query = suggestion, suggestions = emptyList()) }
        searchButtonClicked()
    }

    fun searchQueryTextInputClicked() = track("jobs_homepage_search_input_click")

    fun searchQueryChanged(query: String) {
        // Typing is ignored until the state is Success.
        val state = _uiState.value as? UiState.Success ?: return
        // The query is trimmed only for matching and is stored as typed. Example: " sal " against
        // Sales and Retail gives [Sales], and a blank query gives no suggestions.
        val suggestions = if (query.isBlank()) emptyList() else state.categories.map { it.name }.filter { it.contains(query.trim(), ignoreCase = true) }
        updateSearchBar { it.copy(query = query, suggestions = suggestions) }
    }

    fun searchButtonClicked() {
        val state = _uiState.value as? UiState.Success ?: return
        track("jobs_homepage_search_click")
        // The event carries the trimmed query and is lost if the buffer is full.
        events.trySend(UiEvent.OpenSearchListingWithQuery(state.searchBarState.query.trim()))
    }

    fun distanceMenuExpended(isExpanded: Boolean) {
        updateSearchBar { it.copy(isDistanceMenuExpanded = isExpanded) }
    }

    fun distanceSelected(distance: Int) {
        // Choosing a distance also closes the menu.
        updateSearchBar { it.copy(distance = distance, isDistanceMenuExpanded = false) }
    }

    fun jobsCategoryClicked(categoryId: String) {
        tracker.event("jobs_homepage_category_click") { jobsUserStatus(); categoryId(categoryId) }
    }

    fun jobFeatureItemClicked(item: JobFeatureItem) {
        tracker.event("jobs_homepage_feature_click") { jobsUserStatus(); extraData("feature", item::class.simpleName) }
    }

    fun locationFieldClicked() = track("jobs_homepage_location_click")

    /** The place to search jobs in; none is the whole country. */
    fun locationSelected(location: Location?) {
        // The distance is kept only if the new place has a city id. Example: with 30 chosen,
        // picking a place without a cityId, or null, resets it to 0.
        updateSearchBar { it.copy(location = location, distance = if (location?.cityId == null) 0 else it.distance) }
    }

    fun seeAllJobsCategoriesButtonClicked(categoryId: String?) = track("jobs_homepage_all_categories_click")

    fun seeMoreFiltersButtonClicked() = track("jobs_homepage_filters_click")

    /** The user signed in or made an account: their features and observed ads apply now. */
    fun userLoginSuccessfully() {
        // The login state is read again from the session instead of being assumed true.
        updateSuccess { it.copy(isUserLoggedIn = userSession.isUserLoggedIn()) }
        viewModelScope.launch { runCatching { observedAdsManager.refresh() } }
    }

    private fun track(event: String, page: Boolean = false) {
        // Page views and events both carry the jobs user status.
        if (page) tracker.pageview(event) { jobsUserStatus() } else tracker.event(event) { jobsUserStatus() }
    }

    companion object {
        /** The distances around a city that the search offers, in km. */
        val DISTANCES = listOf(0, 2, 5, 10, 15, 30, 50, 75, 100)
    }
}
