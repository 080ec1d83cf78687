package com.norravia.listing.shops.list.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norravia.common.data.openapi.Ad
import com.norravia.listing.userads.UserAdsService
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Pages through the shop's ads by offset, those that [query] finds where it is given, and keeps
 * [listState] and [totalCount] up to date with the first page.
 */
class LegacyShopAdsPagingSource(
    private val service: UserAdsService,
    private val ownerId: String,
    private val query: String?,
    private val listState: MutableStateFlow<ListState>,
    private val totalCount: MutableStateFlow<Int>,
) : PagingSource<Int, Ad>() {

    /** Where the list stands: the first page loading, ads loaded, none found, or failed. */
    sealed class ListState(val isLoading: Boolean, val isLoaded: Boolean, val isEmpty: Boolean) {
        data object Loading : ListState(isLoading = true, isLoaded = false, isEmpty = false)
        data object Loaded : ListState(isLoading = false, isLoaded = true, isEmpty = false)
        data object Empty : ListState(isLoading = false, isLoaded = false, isEmpty = true)
        data object Error : ListState(isLoading = false, isLoaded = false, isEmpty = false)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Ad> {
        val offset = params.key ?: 0
        if (offset == 0) listState.value = ListState.Loading
        return try {
            val response = service.getUserAds(ownerId, offset, params.loadSize, query)
            if (offset == 0) {
                totalCount.value = response.totalElements
                listState.value = if (response.data.isEmpty()) ListState.Empty else ListState.Loaded
            }
            val next = offset + response.data.size
            LoadResult.Page(
                data = response.data,
                prevKey = null,
                nextKey = next.takeIf { response.data.isNotEmpty() && it < response.totalElements },
            )
        } catch (e: Exception) {
            if (offset == 0) listState.value = ListState.Error
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Ad>): Int? = null
}
