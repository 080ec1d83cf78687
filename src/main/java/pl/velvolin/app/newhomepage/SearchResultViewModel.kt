/*
 * Keeps one search as a map of fields and shows its results page by page. Every change, whether
 * from the screen's mutators or from the saved state at start, ends in search(). That method saves
 * the fields, hands them to the fetch use case, the tiles manager and the shared fields
 * controller, records the last search, rebuilds UiState and invalidates the current paging source.
 * The Pager's factory then creates a new AdsPagingSource and records it in pagingSource, and init
 * follows the newest source's loading state and total into UiState. One-off requests to the screen
 * go out through the buffered event channel.
 */
package pl.velvolin.app.newhomepage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.norravia.ad.buyertakerate.BtrLoaderForAdListsUseCase
import com.norravia.common.core.di.DiNames
import com.norravia.common.core.di.FeatureFlagNames
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.core.helpers.UserSession
import com.norravia.common.data.openapi.Ad
import com.norravia.common.domain.AppCoroutineDispatchers
import com.norravia.common.location.Location
import com.norravia.common.parameter.ApiParameterField
import com.norravia.common.parameter.ParamFieldsControllerHelper
import com.norravia.common.parameter.ValueApiParameterField
import com.norravia.common.parameter.immutable.ImmutableParameterField
import com.norravia.common.parameter.immutable.toImmutableField
import com.norravia.common.parameter.immutable.toParamField
import com.norravia.homefeed.lastsearch.LastSearchParametersRepository
import com.norravia.listing.ViewTypeManager
import com.norravia.listing.filters.data.FieldMutation
import com.norravia.listing.filters.data.mutate
import com.norravia.listing.filters.data.mutateFields
import com.norravia.listing.filters.data.sanitize
import com.norravia.listing.observed.ObservedAdsManager
import com.norravia.listing.observed.ObservedSearchesManager
import com.norravia.listing.observed.isObservedAdLimit
import com.norravia.ui.R
import com.syletia.jobs.ad.JobAdHelper
import com.syletia.olx.jobs.VisitedJobsAdsDataStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.norravia.data.ads.api.AdsRestService
import pl.norravia.searchresult.SortingParamProvider
import pl.velvolin.app.newhomepage.data.AdsPagingSource
import pl.velvolin.app.newhomepage.state.AdsViewState
import pl.velvolin.app.newhomepage.usecase.FetchSearchResultUseCase
import pl.velvolin.data.AdListItem

/**
 * The results of a search: its ads page by page, and the search itself as the user changes it (the
 * filters, the place, the order, a new text). The search starts from the fields under "PARAMS".
 */
@HiltViewModel
class SearchResultViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val observedSearchesManager: ObservedSearchesManager,
    private val observedAdsManager: ObservedAdsManager,
    private val fetchSearchResultsUseCase: FetchSearchResultUseCase,
    adsRestService: AdsRestService,
    private val searchResultTilesManager: SearchResultTilesManager,
    private val paramFieldsControllerHelper: ParamFieldsControllerHelper,
    private val dispatchers: AppCoroutineDispatchers,
    private val userSession: UserSession,
    visitedJobsAdsDataStore: VisitedJobsAdsDataStore,
    private val sortingParamProvider: SortingParamProvider,
    viewTypeManager: ViewTypeManager,
    private val adsPagingSourceFactory: AdsPagingSource.Factory,
    @Named(DiNames.DELIVERY_AVAILABLE) val deliveryAvailable: Boolean,
    jobAdHelper: JobAdHelper,
    val btrLoader: BtrLoaderForAdListsUseCase,
    experimentHelper: ExperimentHelper,
    private val lastSearchParametersRepository: LastSearchParametersRepository,
) : AdsListViewModel() {

    data class UiState(
        /** The fields of the search, each holding something. */
        val fields: Map<String, ApiParameterField> = emptyMap(),
        val filterBarFields: Map<String, ImmutableParameterField> = emptyMap(),
        /** The orders that the results can take, by value, with their labels. */
        val sortOptions: Map<String, String> = emptyMap(),
        val totalNumberOfAds: Int = 0,
        val adsState: AdsViewState? = null,
        val isSearchObserved: Boolean = false,
    ) {
        /**
         * The field's value under "query"; null when the search has no such field.
         */
        val query: String? get() = fields[KEY_QUERY]?.value
        val sortBy: String? get() = fields[KEY_SORT_BY]?.value
    }

    /**
     * Declared above init on purpose: Kotlin runs property initializers and init blocks in order,
     * so search() called in init would find this flow unset if it were declared later.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    val viewType = viewTypeManager.viewType
    /**
     * Both flags are read once, when the view model is made; a flag that changes later takes
     * effect only in a new view model.
     */
    val usePushupTime = experimentHelper.isFeatureFlagEnabled(FeatureFlagNames.FEATURE_FLAG_REFRESHED_AD)
    val hidePriceDiscount = experimentHelper.isFeatureFlagEnabled(FeatureFlagNames.BUYER_HIDE_PRICE_DISCOUNT)
    val observedAdIds: StateFlow<Set<String>> = observedAdsManager.observedAdIds

    /** The paging source that loads the list now; each new search makes a new one. */
    private val pagingSource = MutableStateFlow<AdsPagingSource?>(null)

    /** The list's ads and its tiles among them. */
    val ads: Flow<PagingData<AdListItem>> = Pager(PagingConfig(pageSize = PAGE_SIZE)) {
        // Every source the Pager asks for shares the same use case and tiles manager. That is why
        // search() updates both before it invalidates: the next source then reads the new
        // first-page address and query.
        adsPagingSourceFactory.create(fetchSearchResultsUseCase, searchResultTilesManager).also { pagingSource.value = it }
    }.flow.cachedIn(viewModelScope)

    init {
        // A restored view model gets back the fields that search() saved; with nothing saved, the
        // search starts empty.
        search(state.get<Map<String, ApiParameterField>>(PARAMS).orEmpty())
        // flatMapLatest drops the old source's streams once a new source is recorded, so a
        // finished search can't overwrite the next one's state. combine emits only after both
        // streams have a value.
        viewModelScope.launch {
            @OptIn(ExperimentalCoroutinesApi::class)
            pagingSource.filterNotNull()
                .flatMapLatest { source -> combine(source.networkState, source.totalNumberOfAds, ::Pair) }
                .collect { (adsState, total) -> _uiState.update { it.copy(adsState = adsState, totalNumberOfAds = total) } }
        }
        viewModelScope.launch {
            // Each time the manager reports the limit, a message goes out; send suspends while the
            // channel's buffer is full.
            observedSearchesManager.limitReached.collect { _uiEvents.send(UiEvent.ShowMessage(R.string.observed_searches_limit)) }
        }
        // Refreshes the set that observedAdIds exposes; runCatching drops a failure.
        viewModelScope.launch { runCatching { observedAdsManager.refresh() } }
    }

    /** Runs the search of [fields] in place of the one before. */
    private fun search(fields: Map<String, ApiParameterField>) {
        // Copied into a HashMap, so the handle holds a map of its own of a type it can save.
        state[PARAMS] = HashMap(fields)
        // The setter rebuilds the use case's first-page address from these fields, with offset 0
        // and its own limit.
        fetchSearchResultsUseCase.parameters = fields
        searchResultTilesManager.query = fields[KEY_QUERY]?.value
        // Clears the previous search's broader search. Otherwise attachInitialTiles would put its
        // no-result and broader-search tiles on top of this search's first page.
        searchResultTilesManager.searchSuggestionNoResults.value = null
        paramFieldsControllerHelper.currentParamFieldsController.setFields(fields)
        lastSearchParametersRepository.save(
            LastSearchParametersRepository.LastSearch(fields[KEY_QUERY]?.value, fields[KEY_CATEGORY]?.value)
        )
        // The allowed orders depend on the category; with no sorting parameter the options come
        // out empty.
        val sorting = sortingParamProvider.getSortingParam(fields[KEY_CATEGORY]?.value)
        // A new search starts as not observed, even when it repeats one that was saved before.
        _uiState.update {
            it.copy(
                fields = fields,
                filterBarFields = fields.toImmutableField(),
                sortOptions = sorting?.allowedValues.orEmpty(),
                isSearchObserved = false,
            )
        }
        // Makes the Pager ask the factory for a new source. The value is null only before the
        // first source exists, as during the init call, and that first source reads the new
        // address anyway.
        pagingSource.value?.invalidate()
    }

    private fun mutate(vararg mutations: FieldMutation) {
        // The fields pass through their immutable form, take the mutations in order, are sanitized
        // and come back as parameter fields, which search() then runs.
        search(_uiState.value.fields.toImmutableField().mutate { mutateFields(mutations.toList()) }.sanitize().toParamField())
    }

    /** The filters that the filters screen applied. */
    fun applyFilters(params: Map<String, ApiParameterField>) = search(params)

    /** A new text or category, from the search input; the place stays. */
    fun searchFor(query: String?, categoryId: String?, categoryName: String?) {
        // Keeps only the place and the distance; filters, sorting and the old text and category
        // are dropped. For example, starting from city_id, sort_by and a price field, a search for
        // "bike" in category 5 ends with city_id, query and category_id.
        search(_uiState.value.fields.filterKeys { it in LOCATION_KEYS } + searchFields(query, categoryId, categoryName))
    }

    fun sortBy(value: String) {
        // Adding the pair replaces any sort_by already there, so only the latest order stays.
        search(_uiState.value.fields + (KEY_SORT_BY to ValueApiParameterField(KEY_SORT_BY, ApiParameterField.TYPE_SELECT, order = 1f, values = listOf(value))))
    }

    /** The place from the location chooser; none of its ids is the whole country. */
    fun applyLocation(location: Location) {
        // Every location key is removed first, distance included, so no part of the old place
        // survives. A location with a city and a region but no district ends with a visible
        // city_id named after the location and a hidden region_id.
        val fields = _uiState.value.fields.filterKeys { it !in LOCATION_KEYS }.toMutableMap()
        location.cityId?.let { fields[KEY_CITY] = ValueApiParameterField(KEY_CITY, global = true, order = 3f, values = listOf(it), displayValue = location.name) }
        location.regionId?.let { fields[KEY_REGION] = ValueApiParameterField(KEY_REGION, global = true, visible = false, order = 3f, values = listOf(it)) }
        location.districtId?.let { fields[KEY_DISTRICT] = ValueApiParameterField(KEY_DISTRICT, global = true, visible = false, order = 3f, values = listOf(it)) }
        search(fields)
    }

    fun changeDistance(distance: String) = mutate(FieldMutation.UpdateValue(KEY_DISTANCE, listOf(distance)))

    fun clearField(key: String) = mutate(FieldMutation.Clear(key))

    /** Searches all categories; the category's own filters go with it. */
    fun clearCategory() = search(_uiState.value.fields.filterValues { it.global } - KEY_CATEGORY)

    /**
     * Distance is one of the location keys, so it goes together with the place.
     */
    fun clearLocation() = search(_uiState.value.fields.filterKeys { it !in LOCATION_KEYS })

    fun openFilters() {
        // trySend doesn't suspend; when the buffer is full, the event is dropped. The fields are
        // copied into the HashMap that the event takes.
        _uiEvents.trySend(UiEvent.OpenFilters(HashMap(_uiState.value.fields)))
    }

    fun openAd(ad: Ad) {
        // Until a source exists there is no list to open the ad from, so the tap does nothing.
        val source = pagingSource.value ?: return
        // An empty next-page address is passed on as null. The count is the number of ads the
        // current source has loaded so far.
        _uiEvents.trySend(UiEvent.OpenAd(ad.id, source.nextPageUrl.value?.ifEmpty { null }, source.adsArray.value.size))
    }

    /** Observes the ad, or stops observing it; a user who isn't signed in is asked to sign in. */
    fun favoriteAd(ad: Ad) {
        if (!userSession.isUserLoggedIn()) {
            _uiEvents.trySend(UiEvent.ShowLoginWall)
            return
        }
        viewModelScope.launch {
            // Only the observed-ads limit reaches the user as a message; every other failure is
            // dropped.
            runCatching { observedAdsManager.toggle(ad) }
                .onFailure { if (it.isObservedAdLimit()) _uiEvents.send(UiEvent.ShowMessage(R.string.observed_ads_limit)) }
        }
    }

    /** Saves the search, to hear of the ads that it finds later. */
    fun observeSearch() {
        if (!userSession.isUserLoggedIn()) {
            _uiEvents.trySend(UiEvent.ShowLoginWall)
            return
        }
        // Read before launching, so the search saved is the one on screen at the tap, even if the
        // fields change while the call runs.
        val fields = _uiState.value.fields
        viewModelScope.launch(dispatchers.io) {
            // A failed save leaves isSearchObserved unchanged and sends no message.
            runCatching { observedSearchesManager.observeSearch(fields[KEY_QUERY]?.value, fields[KEY_CATEGORY]?.value) }
                .onSuccess {
                    _uiState.update { it.copy(isSearchObserved = true) }
                    _uiEvents.send(UiEvent.ShowMessage(R.string.search_saved))
                }
        }
    }

    companion object {
        /**
         * Key of the fields in the SavedStateHandle, used both for the first search and for the
         * state that search() saves.
         */
        const val PARAMS = "PARAMS"
        const val KEY_QUERY = "query"
        const val KEY_CATEGORY = "category_id"
        const val KEY_SORT_BY = "sort_by"
        private const val KEY_CITY = "city_id"
        private const val KEY_REGION = "region_id"
        private const val KEY_DISTRICT = "district_id"
        private const val KEY_DISTANCE = "distance"
        /**
         * Distance counts as location, so changing or clearing the place drops the distance too.
         */
        private val LOCATION_KEYS = setOf(KEY_CITY, KEY_REGION, KEY_DISTRICT, KEY_DISTANCE)
        /**
         * Equal to the page size in the fetch use case's address, but the two are separate
         * constants.
         */
        private const val PAGE_SIZE = 40

        /** The fields of a search for [query] in the category [categoryId], named [categoryName]. */
        fun searchFields(query: String?, categoryId: String?, categoryName: String?): Map<String, ApiParameterField> = buildMap {
            // An empty text or category adds no field; searchFields("", null, null) is an empty
            // map.
            query?.takeIf { it.isNotEmpty() }?.let {
                put(KEY_QUERY, ValueApiParameterField(KEY_QUERY, global = true, visible = false, order = 0f, values = listOf(it)))
            }
            categoryId?.takeIf { it.isNotEmpty() }?.let {
                put(KEY_CATEGORY, ValueApiParameterField(KEY_CATEGORY, global = true, order = 2f, values = listOf(it), displayValue = categoryName))
            }
        }
    }
}
