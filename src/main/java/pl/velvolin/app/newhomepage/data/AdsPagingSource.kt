/*
 * Loads pages of listing ads for a Paging 3 list, keyed by page URL strings, and mirrors each
 * load's outcome into several StateFlows that callers observe next to the paged data. The first
 * load fetches from sourceUrl and inserts jobs recommendations. Every load fetches employer logos
 * for job ads, tags ads as organic or promoted, and lets TilesManager turn them into list items.
 * When the first page is empty but carries a search suggestion, the source switches sourceUrl to
 * the suggestion's URL and invalidates itself so the list is requested again. Ads accumulate in
 * allAds across pages and are shared with CurrentAdsController.
 */
package pl.velvolin.app.newhomepage.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norravia.common.category.CategoriesProvider
import pl.velvolin.data.AdListItem
import pl.velvolin.data.bus.CurrentAdsController
import com.norravia.common.data.openapi.Ad
import com.norravia.common.data.openapi.SourceType
import com.norravia.common.data.openapi.extension.isJobAd
import com.norravia.common.parameter.ApiParameterField
import com.norravia.common.parameter.ParamFieldsControllerHelper
import pl.velvolin.app.adslist.data.AdListMetadataModel
import com.norravia.listing.AdListModel
import pl.velvolin.data.adverts.AdvertsDefinition
import com.norravia.listing.SearchSuggestion
import com.norravia.listing.api.ListingApiService
import com.norravia.listing.usecase.FetchAdsUseCase
import com.norravia.listing.usecase.SearchResultWithParameters
import com.syletia.jobs.ad.model.EmployerData
import com.syletia.jobs.candidateprofile.model.JobsAdRecommendation
import com.syletia.olx.jobs.utils.setCampaignSource
import com.syletia.olx.jobs.utils.setRecommendedSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.norravia.android.net.BaseError
import pl.velvolin.app.newhomepage.TilesManager
import pl.velvolin.app.newhomepage.state.AdsViewState
import pl.velvolin.app.newhomepage.state.AdsViewState.Empty
import pl.velvolin.app.newhomepage.state.AdsViewState.Error
import pl.velvolin.app.newhomepage.state.AdsViewState.ExtendedSearch
import pl.velvolin.app.newhomepage.state.AdsViewState.Loaded
import pl.velvolin.app.newhomepage.state.AdsViewState.Loading

/**
 * Two constructor arguments are assisted, so callers supply the use case and tiles manager per
 * instance through Factory, while Dagger injects the rest.
 */
class AdsPagingSource @AssistedInject constructor(
    private val listingApiService: ListingApiService,
    private val paramFieldsControllerHelper: ParamFieldsControllerHelper,
    private val currentAdsController: CurrentAdsController,
    private val categories: CategoriesProvider,
    @Assisted private val fetchAdsUseCase: FetchAdsUseCase,
    @Assisted private val tilesManager: TilesManager
) : PagingSource<String, AdListItem>() {

    @AssistedFactory
    interface Factory {
        fun create(fetchAdsUseCase: FetchAdsUseCase, tilesManager: TilesManager): AdsPagingSource
    }

    companion object {
        /**
         * For example, a recommendation whose source is "profile" gets the campaign source
         * "listing|profile".
         */
        const val CAMPAIGN_SOURCE_FORMAT = "listing|%s" // campaign-source format used for all jobs recommendations

        /**
         * Used both as the minimum list size and as the insertion index, so recommendations land
         * after the first three ads.
         */
        const val AFTER_PROMOTED_INDEX = 3 // jobs recommendations should be added after third element
    }

    // Keeps track of how many tiles was already presented on screen.
    private var oldSize = 0

    /**
     * Null until the first load starts; each load sets Loading first, then Loaded, Empty,
     * ExtendedSearch or Error.
     */
    private val _networkState = MutableStateFlow<AdsViewState?>(null)
    val networkState = _networkState.asStateFlow()

    private val _advertsDefinition = MutableStateFlow<AdvertsDefinition?>(null)
    val advertsDefinition = _advertsDefinition.asStateFlow()

    private val _nextPageUrl = MutableStateFlow<String?>(null)
    val nextPageUrl = _nextPageUrl.asStateFlow()

    private val _elements = MutableStateFlow<AdElements?>(null)
    val elements = _elements.asStateFlow()

    private val _adsArray = MutableStateFlow<List<Ad>>(emptyList())
    val adsArray = _adsArray.asStateFlow()

    /**
     * Grows with every page and is never cleared in this class, so it holds every ad loaded by
     * this instance in load order.
     */
    private val allAds = ArrayList<Ad>()

    /**
     * Holds only the items built by the most recent load, not the whole list.
     */
    private var currentElements: List<AdListItem> = ArrayList()

    val searchSuggestionNoResults = tilesManager.searchSuggestionNoResults.asStateFlow()

    private val _searchParametersOfElements = MutableStateFlow<Map<String, ApiParameterField>>(emptyMap())

    /**
     * List of parameter (filter) as they should be passed back to search-criteria
     *
     * @see searchHttpParametersOfElements for preferred method of retrieving search parameters
     */
    @Deprecated("Use searchHttpParametersOfElements instead")
    val searchParametersOfElements = _searchParametersOfElements.asStateFlow()

    /**
     * List of paremters (filter) as they should be passed back to search-criteria as parameters
     * with context (region, category..), suitable for sending to the API
     */
    private val _searchHttpParametersOfElements = CompletableDeferred<Map<String, ApiParameterField>>()
    /**
     * Completed by the first successful non-suggestion load; later calls to complete return false
     * and leave the first value in place.
     */
    val searchHttpParametersOfElements: Deferred<Map<String, ApiParameterField>> = _searchHttpParametersOfElements

    private val _totalNumberOfAds = MutableStateFlow(0)
    val totalNumberOfAds = _totalNumberOfAds.asStateFlow()

    /**
     * The value lives in fetchAdsUseCase rather than here, so a URL set by a search suggestion is
     * what that use case reports from then on.
     */
    private var sourceUrl: String
        get() = fetchAdsUseCase.sourceUrl
        set(value) {
            fetchAdsUseCase.sourceUrl = value
        }

    override fun getRefreshKey(state: PagingState<String, AdListItem>): String? {
        // Returning null makes a refresh start with a null key, which load treats as the first
        // page.
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, AdListItem> {
        // A null or empty key marks the first page; later pages use the key itself as the URL to
        // fetch.
        val isFirstPage = params.key.isNullOrEmpty()
        _networkState.value = Loading(isFirstPage)
        val result: Result<SearchResultWithParameters> = if (isFirstPage) {
            // Recommendations are inserted before employer data is applied, so recommended job ads
            // also get their logos.
            fetchAdsUseCase.execute(sourceUrl).onSuccess { data ->
                addJobsRecommendations(data.adList, fetchJobsAdRecommendations())
                fetchAndApplyAdditionalJobAdsData(data.adList)
            }
        } else {
            fetchAdsUseCase.execute(params.key!!).onSuccess { data ->
                fetchAndApplyAdditionalJobAdsData(data.adList)
            }
        }
        return if (result.isSuccess) {
            // getOrThrow cannot throw here because isSuccess was checked just above.
            val (response, searchParameters, upholderParameters) = result.getOrThrow()
            // Returning an empty last page while invalidating hands control to the new load, which
            // then fetches the suggestion URL now stored in sourceUrl.
            if (isFirstPage && prepareSearchSuggestionIfPresent(response)) {
                _networkState.value = ExtendedSearch(response.searchId)
                invalidate() // Request list again to get full list of items
                LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
            } else {
                // Runs before the tiles are built, so each ad already has its source type and
                // allAds already includes this page.
                prepareDownloadedAds(response)
                _searchHttpParametersOfElements.complete(upholderParameters)
                val items = when {
                    isFirstPage -> {
                        _searchParametersOfElements.value = searchParameters ?: emptyMap()
                        // oldSize is the number of items already shown, 0 on a first load of this
                        // instance, so the tiles manager can place tiles relative to earlier
                        // pages.
                        tilesManager.attachInitialTiles(response, oldSize)
                    }
                    else -> tilesManager.attachTiles(response, oldSize)
                }
                // For example, pages of 20 and then 18 items leave oldSize at 38 for the third
                // load.
                oldSize += items.size

                _advertsDefinition.value = response.adverts
                _totalNumberOfAds.value = response.totalElements
                val nextPage =
                    tilesManager.handleExtendedSearch(response, items, oldSize) ?: response.nextPage ?: ""
                currentElements = items
                _nextPageUrl.value = nextPage
                _elements.value = AdElements(items, response.metadata)

                _networkState.value =
                    if (isFirstPage && response.data.isNullOrEmpty()) Empty() else Loaded(isFirstPage)

                LoadResult.Page(
                    data = items,
                    prevKey = null, // Only paging forward.
                    nextKey = nextPage.ifEmpty { null }
                )
            }
        } else {
            val e = result.exceptionOrNull()!!
            _networkState.value = Error(BaseError(e as Exception), true)
            LoadResult.Error(throwable = e)
        }
    }

    // Inserts the jobs recommendations after the first elements when the list is long enough
    private fun addJobsRecommendations(adListModel: AdListModel, adListRecommendations: List<Ad>) {
        // With 5 ads and 2 recommendations, the recommendations take positions 3 and 4 and the
        // former fourth and fifth ads move to 5 and 6. With only 2 ads, nothing is inserted.
        if ((adListModel.data?.size ?: 0) >= AFTER_PROMOTED_INDEX) {
            adListModel.data?.addAll(AFTER_PROMOTED_INDEX, adListRecommendations)
        }
    }

    // Fetches additional data for each Job Ad
    // and applies it to the current JobAd list
    private suspend fun fetchAndApplyAdditionalJobAdsData(adListModel: AdListModel) {
        val jobAds = adListModel.data?.filter { it.isJobAd() }
        // Returning early skips the extra data request when the page has no job ads.
        if (jobAds.isNullOrEmpty()) return

        val jobAdsDataResult = tilesManager.jobAdHelper.getJobAdsAdditionalData(jobAds)
        // A failed data request gives null, and the ads are then left as they were.
        val jobAdsData = jobAdsDataResult.getOrNull()
        val adList = adListModel.data

        if (jobAdsData == null || adList == null) return

        // The loop walks the full list, not just jobAds, so each index matches the position that
        // modifyAdEmployerData replaces; ads whose user uuid has no employer entry are skipped.
        adList.forEachIndexed { adIndex, ad ->
            jobAdsData.employersData[ad.user.uuid]?.let {
                modifyAdEmployerData(ad, adIndex, adList, it)
            }
        }
    }

    // Fetches Jobs recommendations when the current category is Jobs,
    // each recommended Ad gets a special campaign-source param.
    private suspend fun fetchJobsAdRecommendations(): List<Ad> {
        // Each failed check below throws, and the general catch turns that into an empty list, so
        // a missing category, a non-jobs category, no recommendations or an empty response all
        // mean nothing is inserted.
        try {
            // Check if current category is Jobs
            val category = paramFieldsControllerHelper.currentParamFieldsController.category.value
                ?.let { categories.findCategory(it) }
            // Also fails when the current category value is null or cannot be found.
            check(category != null && category.isJob)

            // Fetch adIds
            val sources = tilesManager.candidateProfileHelper.getRecommendedAdsListing()
                .filterIsInstance<JobsAdRecommendation>()
            val adIds = sources.map { it.adId }
                .toTypedArray()
                .also { check(it.isNotEmpty()) }

            // Fetch full Ads data
            val response = listingApiService.getAds(adIds)
            val adList = response.body()?.data
            // Fails both for a missing body and for a body without data.
            checkNotNull(adList)

            // set source parameters (campaign-source, recommended)
            adList.forEach { ad ->
                ad.setRecommendedSource()
                // Only the first recommendation with a matching ad id is used, and ads with no
                // match keep just the recommended marker.
                sources.firstOrNull { ad.id == it.adId }?.let {
                    val campaignSource = CAMPAIGN_SOURCE_FORMAT.format(it.source)
                    ad.setCampaignSource(campaignSource)
                }
            }

            return adList.toList()
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the catch-all below.
            throw e
        } catch (e: Throwable) {
            return emptyList()
        }
    }

    // Replaces the ad in the list with a copy carrying the employer logo, when it is set and differs from the current one
    private fun modifyAdEmployerData(ad: Ad, adIndex: Int, adsList: MutableList<Ad>, employerData: EmployerData) {
        val hasEmployerProfileLogo = !employerData.employerLogoUrl.isNullOrEmpty()
        val isLogoChanged = employerData.employerLogoUrl != ad.user.logo

        if (hasEmployerProfileLogo && isLogoChanged) {
            // The ad object itself is left unchanged; the list slot gets a copy with a new user
            // whose logo is the employer logo.
            adsList[adIndex] = ad.copy(user = ad.user.copy(logo = employerData.employerLogoUrl))
        }
    }

    /**
     * Sets each ad's source type from the response's index lists, then adds the ads to the running
     * list.
     */
    private fun prepareDownloadedAds(data: AdListModel) {
        data.data?.forEachIndexed { index, ad ->
            if (ad.adListSource != SourceType.RECOMMENDED) {
                // Indexes are compared as strings against the response lists, so the ad at
                // position 4 is organic when organic contains "4". Recommended ads keep their
                // type.
                if (data.adListSource?.organic?.contains(index.toString()) == true) {
                    ad.adListSource = SourceType.ORGANIC
                } else if (data.adListSource?.promoted?.contains(index.toString()) == true) {
                    ad.adListSource = SourceType.PROMOTED
                }
            }
        }

        data.data?.let { allAds.addAll(it) }
        // The controller receives the growing allAds list itself, while the StateFlow below gets a
        // snapshot copy so its value changes on each page.
        currentAdsController.setAdList(allAds)
        _adsArray.value = allAds.toList()
    }

    private fun prepareSearchSuggestion(searchSuggestionInfo: SearchSuggestion) {
        // A suggestion without a URL sets sourceUrl to an empty string.
        sourceUrl = searchSuggestionInfo.url ?: ""
        searchSuggestionInfo.type?.let { type ->
            tilesManager.campaignSourceHelper.setSessionCampaignSource(
                String.format(
                    "extended_search_%1\$s",
                    type.value.lowercase()
                )
            )
        }
        // Published through the shared tiles manager flow, which searchSuggestionNoResults
        // exposes.
        tilesManager.searchSuggestionNoResults.value = searchSuggestionInfo
    }

    private fun prepareSearchSuggestionIfPresent(response: AdListModel): Boolean {
        val searchSuggestionInfo = response.searchSuggestion
        // The search suggestion is only applied when no ads were received
        return if ((response.data?.isNotEmpty() == true) || searchSuggestionInfo == null) {
            false
        } else {
            prepareSearchSuggestion(searchSuggestionInfo)
            true
        }
    }

    /**
     * The item list is one page's items paired with that page's metadata, as published through
     * elements.
     */
    class AdElements(val items: List<AdListItem>, val metadata: AdListMetadataModel?)
}
