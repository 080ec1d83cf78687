/*
 * Pages home-feed ads into Paging 3 and mirrors each successful load into state flows. A null or
 * empty key marks the first page, which looks up the device location and requests the homescreen
 * ads; any other key goes to the paged ads endpoint. Each response sets the next-page key and
 * total; the first page replaces the accumulated ads and campaign-source map, while later pages
 * append to them. Ads are tagged with their campaign source and promoted flag from the response
 * before being emitted.
 */
package com.norravia.homefeed.ads

import android.content.Context
import android.location.Location
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.android.gms.location.FusedLocationProviderClient
import com.norravia.common.data.openapi.Ad
import com.norravia.common.maps.awaitLastLocation
import com.norravia.common.maps.isLocationPermissionGranted
import com.norravia.common.network.bodyOrThrow
import com.norravia.common.tracker.TrackerSession
import com.norravia.homefeed.api.HomeFeedApiService
import com.norravia.homefeed.domain.IsAdPromotedOnRecommendedList
import com.norravia.listing.AdListModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class HomeFeedAdsPagingSource @Inject constructor(
    @ApplicationContext private val context: Context,
    private val homeFeedApiService: HomeFeedApiService,
    private val trackerSession: Provider<TrackerSession>,
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val isAdPromotedOnRecommendedList: IsAdPromotedOnRecommendedList
) : PagingSource<String, Ad>() {

    /**
     * Holds the latest response's next key, which is also returned as nextKey, so a null here ends
     * paging.
     */
    private val _nextPage = MutableStateFlow<String?>(null)
    val nextPage: StateFlow<String?> = _nextPage.asStateFlow()

    private val _totalElements = MutableStateFlow(0)
    val totalElements: StateFlow<Int> = _totalElements.asStateFlow()

    /**
     * Every loaded ad in load order: first page [a, b] then second page [c] gives [a, b, c].
     */
    private val _allAds = MutableStateFlow<List<Ad>>(emptyList())
    val allAds: StateFlow<List<Ad>> = _allAds.asStateFlow()

    /**
     * Keyed by ad id; when later pages are merged with plus, a repeated id keeps the later page's
     * value.
     */
    private val _campaignSources = MutableStateFlow<Map<String, String>>(emptyMap())
    val campaignSources: StateFlow<Map<String, String>> = _campaignSources.asStateFlow()

    /**
     * Returning null makes every refresh restart from the first page, which resets allAds and
     * campaignSources.
     */
    override fun getRefreshKey(state: PagingState<String, Ad>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Ad> {
        val key = params.key
        val isFirstPage = key.isNullOrEmpty()

        // Any thrown error, including one from bodyOrThrow, becomes LoadResult.Error and leaves
        // the state flows unchanged.
        return runCatching {
            when {
                !key.isNullOrEmpty() -> homeFeedApiService.getAds(page = key).bodyOrThrow()
                else -> {
                    val location = fetchLocation()
                    homeFeedApiService.getHomescreenAds(
                        latitude = location?.latitude,
                        longitude = location?.longitude,
                        trackerSessionCode = trackerSession.get().getSessionLong()
                    )
                }
            }
        }.fold(
            onSuccess = { model ->
                _nextPage.update { model.nextPage }
                _totalElements.update { model.totalElements }
                _campaignSources.update { current ->
                    if (isFirstPage) model.campaignSources else current + model.campaignSources
                }

                val ads = model.toAds()
                _allAds.update { current ->
                    if (isFirstPage) ads else current + ads
                }

                LoadResult.Page(
                    data = ads,
                    prevKey = null,
                    nextKey = model.nextPage
                )
            },
            onFailure = { LoadResult.Error(it) }
        )
    }

    // Yields null when the location permission is missing or the lookup fails.
    private suspend fun fetchLocation(): Location? = runCatching {
        // A missing permission throws here, so the homescreen request goes out with null
        // coordinates.
        check(context.isLocationPermissionGranted())
        fusedLocationProviderClient.awaitLastLocation()
    }.getOrNull()

    /**
     * Campaign sources come from this response's own map, not the accumulated flow; a null data
     * list yields no ads.
     */
    private fun AdListModel.toAds(): List<Ad> = this.data.orEmpty().map { ad ->
        ad.copy(
            campaignSource = campaignSources[ad.id],
            isPromoted = isAdPromotedOnRecommendedList(campaignSources[ad.id])
        )
    }
}
