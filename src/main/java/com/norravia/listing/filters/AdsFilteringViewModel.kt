/*
 * Backs a filters screen. It builds an immutable map of search fields from the parameters passed
 * in saved state, the category's search definitions and the enabled filter providers, and exposes
 * that map through a single UI state flow. Every user edit rewrites the fields inside
 * `_uiState.update`, then triggers a debounced ads-count request. `applyFilters` emits the
 * sanitized parameters to collectors of `onFiltersApplied`. Loading starts only when `uiState` is
 * first read.
 */
package com.norravia.listing.filters

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norravia.common.core.helpers.ExperimentHelper
import com.norravia.common.domain.AppCoroutineDispatchers
import com.norravia.common.location.Location
import com.norravia.common.parameter.ApiParameterField
import com.norravia.common.parameter.toStringMap
import com.norravia.common.parameter.immutable.hasMultipleAllowedValues
import com.norravia.common.parameter.immutable.sortByOrder
import com.norravia.common.parameter.immutable.toImmutableField
import com.norravia.common.parameter.immutable.toParamField
import com.norravia.common.parameter.tracker.paramFields
import com.norravia.common.search.Search
import com.norravia.common.util.Tracker
import com.norravia.listing.ViewTypeManager
import com.norravia.listing.stateInViewType
import com.norravia.listing.filters.api.FiltersApiService
import com.norravia.listing.filters.data.FieldEvent
import com.norravia.listing.filters.data.FieldMutation
import com.norravia.listing.filters.data.mutate
import com.norravia.listing.filters.data.mutateFields
import com.norravia.listing.filters.data.replaceCategorySpecificFields
import com.norravia.listing.filters.data.sanitize
import com.norravia.listing.filters.data.update
import com.norravia.listing.filters.interfaces.FilterProvider
import com.norravia.listing.filters.tracking.FieldsTracker
import com.norravia.listing.filters.tracking.categoryPosition
import com.norravia.listing.filters.tracking.listingType
import com.norravia.listing.mappers.mapToModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.velvolin.data.category.SimpleCategory
import pl.velvolin.enums.ListItemType

@HiltViewModel
internal class AdsFilteringViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val viewTypeManager: ViewTypeManager,
    private val search: Search,
    private val experimentHelper: ExperimentHelper,
    private val filtersApiService: FiltersApiService,
    private val tracker: Tracker,
    private val fieldsTrackerFactory: FieldsTracker.Factory,
    private val filterProviders: Set<@JvmSuppressWildcards FilterProvider>,
    private val dispatchers: AppCoroutineDispatchers,
) : ViewModel() {

    companion object {
        /**
         * Key under which the `SavedStateHandle` holds the initial parameter map read into
         * `initialParams`.
         */
        const val PARAM_FIELDS = "PARAMS"
        /**
         * Debounce window in milliseconds that `refreshAdsCount` waits before calling the API.
         */
        private const val REFRESH_ADS_COUNT_DELAY: Long = 250
        /**
         * Sent as the facets argument of every ads-count request.
         */
        private const val FACETS_PRICE = """[{"field":"price"}]"""

        private const val PAGE_FILTER_PAGE = "filter_page"
        private const val EVENT_FILTER_CATEGORY_SUGGESTED = "filter_category_suggested"
        private const val EVENT_LISTING_VIEW_CHANGE = "listing_view_change"
    }

    // ===============================================================================================================
    // Internal properties
    // ===============================================================================================================

    private val initialParams: Map<String, ApiParameterField> =
        savedStateHandle.get<Map<String, ApiParameterField>>(PARAM_FIELDS) ?: emptyMap()

    /**
     * Single source of truth for the screen; all writers copy it atomically through `update`.
     */
    private val _uiState = MutableStateFlow(AdsFilteringUiState())

    // Loading and the page view are triggered by the first access to the state
    val uiState: StateFlow<AdsFilteringUiState> by lazy {
        // Because of `by lazy`, `loadData` and the page view run exactly once, on the first read
        // of `uiState`, not at construction.
        loadData()
        tracker.pageview(PAGE_FILTER_PAGE) { userLocation() }
        _uiState.asStateFlow()
    }

    /**
     * With no replay or buffer, `emit` waits for current subscribers, and an emission with no
     * collector is lost.
     */
    private val _onFiltersApplied =
        MutableSharedFlow<HashMap<String, ApiParameterField>>(replay = 0)
    val onFiltersApplied: SharedFlow<HashMap<String, ApiParameterField>> = _onFiltersApplied.asSharedFlow()


    private val viewTypeState = viewTypeManager.stateInViewType(viewModelScope)
    /**
     * Child of the ViewModel's job, so pending count requests die with the ViewModel. As a
     * supervisor, one failing child doesn't cancel it, and `cancelChildren` can reset it for
     * debouncing.
     */
    private val adsCountJob = SupervisorJob(viewModelScope.coroutineContext[Job])
    /**
     * The factory gets a lambda, not a snapshot, so the tracker always reads the current fields.
     */
    private val trackingHelper: FieldsTracker by lazy { fieldsTrackerFactory.create { _uiState.value.fields } }

    // ===============================================================================================================
    // Public properties
    // ===============================================================================================================
    val params: Map<String, ApiParameterField>
        get() = _uiState.value.fields.sanitize().toParamField()


    private fun loadData() {
        _uiState.update { state -> state.copy(isLoading = true) }

        viewModelScope.launch(dispatchers.io) {
            // `associateBy` keeps the last enabled provider for a duplicated key.
            val filterProviders = filterProviders.filter { it.enabled }
                .associateBy { it.key }
                .let { FilterProviders(it) }

            // Providers receive this launch's coroutine scope.
            filterProviders.values.forEach { filterProvider ->
                filterProvider.initialize(this)
            }

            // Category definitions whose key already exists in `initialParams` are dropped.
            // Without that, the map `+` below would overwrite saved values with empty definitions.
            // A missing `category_id` passes null.
            val categoryFilters = initialParams["category_id"]
                .let { categoryField -> search.getSearchFieldsDefinitionForCategory(categoryField?.value) }.asSequence()
                .filterNot { filter -> initialParams.containsKey(filter.key) }
                .associateBy { it.key }

            // Providers get the `true` flag here, as in `updateCategory` but unlike
            // `updateFields`.
            val fields = (initialParams + categoryFilters)
                .toImmutableField()
                .mutate { filterProviders.updateAll(this, true) }
                .sortByOrder()

            // One update sets the fields, view type and providers together and clears `isLoading`.
            _uiState.update { state ->
                state.copy(
                    fields = fields,
                    viewType = viewTypeState.value,
                    changeable = viewTypeState.value.changeable,
                    isBuy2491Enabled = experimentHelper.isFeatureFlagEnabled("BUY-2491"),
                    isLoading = false,
                    filterProviders = filterProviders
                )
            }
        }
    }

    private fun refreshAdsCount() {
        // Debounce: a call made within 250 ms of the previous one cancels it while it is still in
        // `delay`, so only the last request reaches the API.
        adsCountJob.cancelChildren()
        viewModelScope.launch(dispatchers.io + adsCountJob) {
            delay(REFRESH_ADS_COUNT_DELAY)
            // Failures are swallowed, so `adsTotal` keeps its previous value.
            runCatching {
                // Read after the delay, so the request reflects the latest fields.
                val params = this@AdsFilteringViewModel.params
                val total = filtersApiService.getAdsCount(params.toStringMap(), FACETS_PRICE).mapToModel()

                _uiState.update { state -> state.copy(adsTotal = total) }

                // One event per suggested category, with its index as the position.
                total.noResult
                    ?.categorySuggestions
                    ?.forEachIndexed { index, suggestedCategory ->
                        tracker.event(EVENT_FILTER_CATEGORY_SUGGESTED) {
                            paramFields(params)
                            categoryId(suggestedCategory.categoryId)
                            categoryPosition(index, true)
                        }
                    }
            }
        }
    }

    // ===============================================================================================================
    // Public methods
    // ===============================================================================================================

    fun applyFilters() {
        // Launched because `emit` suspends.
        viewModelScope.launch {
            val viewType = _uiState.value.viewType
            viewTypeManager.setUserViewType(viewType)

            // Copied into a `HashMap` to match the flow's element type.
            _onFiltersApplied.emit(HashMap(params))
        }
    }

    /**
     * Clears every global field except "query", and keeps "currency" visible only if it allows
     * several values. It then swaps category-specific fields for those of category "0", using a
     * predicate that returns false for every field.
     */
    fun clearAllFilters() {
        val fields = _uiState.value.fields
            .mutate {
                (_uiState.value.fields
                    .filterKeys { key -> key != "query" }
                    .filterValues { it.global }
                    .keys
                    .map { name -> FieldMutation.Clear(name) } +
                        FieldMutation.SetVisible(
                            "currency",
                            visible = get("currency")?.hasMultipleAllowedValues == true
                        ))
                    .also { mutateFields(it) }

                search.getSearchFieldsDefinitionForCategory("0")
                    .map { it.toImmutableField() }
                    .also { replaceCategorySpecificFields(it) { false } }
            }

        // The Job view type falls back to `DEFAULT_VIEW_TYPE`; any other current type is kept.
        _uiState.update { state ->
            val viewType = state.viewType.takeIf { it != ListItemType.Job } ?: DEFAULT_VIEW_TYPE

            state.copy(fields = fields, viewType = viewType, changeable = viewType.changeable)
        }

        // Unlike `updateFields`, this clears fields without emitting field-update tracking events.
        refreshAdsCount()
    }


    fun handleCategoryResult(category: SimpleCategory, parentCategories: List<SimpleCategory>) {
        val id = category.id
        val displayValue = category.name
        // Parents named the same as the chosen category are dropped; the rest become `(id, name)`
        // pairs.
        val parentsList = parentCategories.mapNotNull { parent ->
            parent.takeUnless { it.name == category.name }?.let { it.id to it.name }
        }
        // Null when no `ListItemType` key matches the category's view type; `updateCategory` then
        // picks the type.
        val viewType = ListItemType.values().firstOrNull { it.key == category.viewType }

        updateCategory(id, displayValue, parentsList, viewType)
    }

    /**
     * Routed through `updateFields`, so each of the four mutations is tracked and the count
     * refreshes.
     */
    fun handleLocationResult(location: Location) {
        updateFields(
            listOf(
                FieldMutation.UpdateString(
                    name = "city_id",
                    value = location.cityId,
                    displayValue = location.name,
                ),
                FieldMutation.UpdateString(
                    name = "district_id",
                    value = location.districtId,
                ),
                FieldMutation.UpdateString(
                    name = "region_id",
                    value = location.regionId,
                ),
                FieldMutation.Clear(
                    name = "distance",
                ),
            )
        )
    }

    fun trackEvent(event: FieldEvent) {
        trackingHelper.trackEvent(event)
    }

    fun updateCategory(
        categoryId: String?,
        displayValue: String? = null,
        parentsList: List<Pair<String, String>> = emptyList(),
        viewType: ListItemType? = null
    ) {
        // The search definitions are fetched inside `update`, so the new category fields and
        // `state.filterProviders` come from the same snapshot.
        _uiState.update { state ->
            val changeable = viewType?.changeable != false
            // Example: with `viewType` null and the current type Job, the result is
            // `DEFAULT_VIEW_TYPE`; with the current type anything else, it is kept.
            val updatedViewType = viewType
                ?: state.viewType.takeUnless { it == ListItemType.Job }
                ?: DEFAULT_VIEW_TYPE

            val fields = state.fields
                .mutate {
                    // An empty `displayValue` is stored as null.
                    update("category_id") {
                        copy(
                            id = categoryId,
                            displayValue = displayValue?.takeIf { it.isNotEmpty() },
                            parent = parentsList,
                        )
                    }

                    // Replaces the previous category's specific fields with those defined for
                    // `categoryId`.
                    search.getSearchFieldsDefinitionForCategory(categoryId)
                        .map { it.toImmutableField() }
                        .also { replaceCategorySpecificFields(it) }

                    state.filterProviders.updateAll(this, true)
                }
                .sortByOrder()

            state.copy(fields = fields, viewType = updatedViewType, changeable = changeable)
        }

        refreshAdsCount()
    }

    /**
     * Applies the mutations in order, then lets providers react without the `true` flag.
     */
    fun updateFields(actions: List<FieldMutation>) {
        _uiState.update { state ->
            val fields = state.fields.mutate {
                mutateFields(actions)
                state.filterProviders.updateAll(this)
            }
            state.copy(fields = fields)
        }

        // Tracking runs after the state update, so the tracker's field lambda already sees the new
        // values.
        actions.forEach { action ->
            trackEvent(FieldEvent.OnFieldUpdate(action.key))
        }

        refreshAdsCount()
    }

    /**
     * Only changes local state; `viewTypeManager` is updated later, in `applyFilters`. Neither
     * `changeable` nor the ads count changes here.
     */
    fun updateViewType(viewType: ListItemType) {
        _uiState.update { state ->
            state.copy(viewType = viewType)
        }

        tracker.event(EVENT_LISTING_VIEW_CHANGE) {
            distance()
            listingType(viewType)
        }
    }
}
