/*
 * Drives the employer's full offers list: the search phrase and the city and category filters feed
 * a Paging 3 pager that loads from offset 0 for each new query. The phrase is debounced by 300 ms
 * and combined with the filters. flatMapLatest drops the old pager so only the newest query loads,
 * and cachedIn keeps the loaded pages for the life of viewModelScope. The first page of each query
 * sets the total count and fills in the city and category options. Observe toggles go through
 * EmployerJobOffersObserver and return as one-off snackbar events on a channel. init refreshes the
 * observed ids and fetches the employer's user id for the owner check.
 */
package com.syletia.jobs.employerprofile.joboffers.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.norravia.common.tracker.extraData
import com.norravia.common.tracker.jobsUserStatus
import com.norravia.common.util.Tracker
import com.syletia.jobs.employerprofile.data.EmployerJobOffersObserver
import com.syletia.jobs.employerprofile.data.EmployerService
import com.syletia.jobs.employerprofile.data.JobOffersResponse
import com.syletia.jobs.employerprofile.joboffers.domain.model.EmployerJobOffer
import com.syletia.jobs.employerprofile.joboffers.ui.model.EmployerJobOffersFilters
import com.syletia.jobs.employerprofile.views.model.SnackbarEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All the job offers of one employer (as [EmployerJobOffersActivity.ARGUMENT_EMPLOYER_ID]), page
 * by page, that the search phrase and the city and category filters find.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
@HiltViewModel
class EmployerJobOffersViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val service: EmployerService,
    private val jobOffersObserver: EmployerJobOffersObserver,
    private val tracker: Tracker,
) : ViewModel() {

    /**
     * Read once from the saved state; a missing argument reads as an empty string rather than
     * null.
     */
    private val employerId: String = savedStateHandle.get<String>(EmployerJobOffersActivity.ARGUMENT_EMPLOYER_ID).orEmpty()

    /**
     * Holds the text exactly as typed, so the field echoes every keystroke; trimming and the
     * debounce apply only in jobOffersFlow.
     */
    private val _searchPhraseFlow = MutableStateFlow("")
    val searchPhraseFlow: StateFlow<String> = _searchPhraseFlow

    /**
     * Holds both the options to pick from, filled by onFirstPage, and the user's picks.
     */
    private val _filtersFlow = MutableStateFlow(EmployerJobOffersFilters())
    val filtersFlow: StateFlow<EmployerJobOffersFilters> = _filtersFlow

    /** How many offers the search finds in all; null until the first page came. */
    private val _offersTotalsFlow = MutableStateFlow<Int?>(null)
    val offersTotalsFlow: StateFlow<Int?> = _offersTotalsFlow

    /**
     * Passed straight through from the observer; the list marks offers whose id is in this set.
     */
    val observedJobOffersIdsFlow: StateFlow<Set<String>> = jobOffersObserver.observedJobOffersIds

    /**
     * Buffered, so trySend can queue an event without suspending while no collector is active.
     * receiveAsFlow hands each event to a single collector once.
     */
    private val events = Channel<SnackbarEvent?>(Channel.BUFFERED)
    val eventsFlow: Flow<SnackbarEvent?> = events.receiveAsFlow()

    /**
     * Set asynchronously by init. Until then, and if that call fails, isUserProfileOwner returns
     * false, because isOwner needs a non-null match.
     */
    private var employerUserId: String? = null

    /**
     * Example: typing "  dev " and pausing for 300 ms gives the query "dev". A blank phrase
     * becomes null, so Retrofit leaves the query parameter out. A null city or category means all
     * of them.
     */
    val jobOffersFlow: Flow<PagingData<EmployerJobOffer>> =
        combine(_searchPhraseFlow.debounce(SEARCH_DEBOUNCE_MS), _filtersFlow) { phrase, filters ->
            Triple(phrase.trim().ifEmpty { null }, filters.selectedCity, filters.selectedCategory?.id)
        }.flatMapLatest { (query, city, categoryId) ->
            Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
                // A new source is built for each query; it combines these fixed values with the
                // paging offset on every load.
                OffersPagingSource(query, city, categoryId)
            }.flow
        }.cachedIn(viewModelScope)

    init {
        // The steps run in order: the employer fetch starts only after the observed ids are
        // refreshed. A failed fetch is swallowed and leaves employerUserId null.
        viewModelScope.launch {
            jobOffersObserver.refresh()
            runCatching { service.getEmployer(employerId).data.userId }.onSuccess { employerUserId = it }
        }
    }

    /**
     * Inner, so it can read employerId and call onFirstPage on the view model.
     */
    private inner class OffersPagingSource(
        private val query: String?,
        private val city: String?,
        private val categoryId: String?,
    ) : PagingSource<Int, EmployerJobOffer>() {

        /**
         * Returning null makes every refresh start again from offset 0, not near the last item
         * viewed.
         */
        override fun getRefreshKey(state: PagingState<Int, EmployerJobOffer>): Int? = null

        /**
         * Keys are item offsets, not page numbers. With Paging's default first load of three
         * pages: the first key is null, so offset is 0 and the limit is 60. If the server returns
         * 60 of 130 offers, nextKey is 60. The next loads return 20 each, giving 80, 100 and 120.
         * The load at 120 returns 10, so next is 130, which is not below 130, and paging ends. An
         * empty page also ends paging.
         */
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EmployerJobOffer> {
            val offset = params.key ?: 0
            return try {
                val response = service.getJobOffers(employerId, offset, params.loadSize, query, city, categoryId)
                // Only the first page of a query updates the total and the filter options; later
                // pages leave them as they are.
                if (offset == 0) onFirstPage(response)
                val next = offset + response.data.size
                LoadResult.Page(response.data, prevKey = null, nextKey = next.takeIf { response.data.isNotEmpty() && it < response.totalCount })
            } catch (e: Exception) {
                LoadResult.Error(e)
            }
        }
    }

    /**
     * ifEmpty keeps the options from the first response that had any. Picking a city therefore
     * doesn't shrink the city or category lists to the filtered results.
     */
    private fun onFirstPage(response: JobOffersResponse) {
        _offersTotalsFlow.value = response.totalCount
        _filtersFlow.update {
            it.copy(
                cities = it.cities.ifEmpty { response.cities },
                categories = it.categories.ifEmpty { response.categories },
            )
        }
    }

    /** Where the signed-in user is the employer. */
    fun isUserProfileOwner(): Boolean = jobOffersObserver.isOwner(employerUserId)

    /**
     * Sets the phrase at once; jobOffersFlow reacts only after 300 ms with no further change.
     */
    fun changeSearchPhrase(phrase: String) {
        _searchPhraseFlow.value = phrase
    }

    /**
     * null clears the filter and shows all cities; applyCategoryFilter treats null the same way.
     */
    fun applyCityFilter(city: String?) {
        _filtersFlow.update { it.copy(selectedCity = city) }
    }

    fun applyCategoryFilter(category: JobOffersResponse.Category?) {
        _filtersFlow.update { it.copy(selectedCategory = category) }
    }

    /** Observes the job offer, or stops observing it; a user who isn't signed in signs in first. */
    fun changeJobOfferObservedStatus(adId: String) {
        // trySend is used because this runs outside a coroutine. The event opens the login screen,
        // and nothing is toggled.
        jobOffersObserver.loginNeeded()?.let {
            events.trySend(it)
            return
        }
        // The toggle runs on viewModelScope, and its result (observed, not observed or error)
        // becomes one snackbar event.
        viewModelScope.launch { events.send(jobOffersObserver.toggle(adId)) }
    }

    fun trackOnSearchBarClick() = track("jobs_employer_offers_search")

    fun trackCityFiltersExpanded() = track("jobs_employer_offers_city_filter_click")

    fun trackCategoryFiltersExpanded() = track("jobs_employer_offers_category_filter_click")

    /**
     * Like track, but also tags the opened offer's ad_id.
     */
    fun trackJobOfferOpened(adId: String) {
        tracker.event("jobs_employer_offer_click") { jobsUserStatus(); extraData("employer_id", employerId); extraData("ad_id", adId) }
    }

    /**
     * Every tracked event carries the user's jobs status and the employer id.
     */
    private fun track(event: String) {
        tracker.event(event) { jobsUserStatus(); extraData("employer_id", employerId) }
    }

    private companion object {
        /**
         * Page size for each load after the first; enablePlaceholders is false, so the list holds
         * only loaded items.
         */
        const val PAGE_SIZE = 20
        const val SEARCH_DEBOUNCE_MS = 300L
    }
}
