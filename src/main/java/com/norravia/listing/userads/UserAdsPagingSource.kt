/*
 * Pages forward through a user's ads by offset: each load asks for loadSize ads starting at the
 * key, or at 0 for the first page, and reports the total and the page to onPageLoaded before
 * returning it. There is never a previous key, and a refresh restarts from offset 0 because the
 * refresh key is null.
 */
package com.norravia.listing.userads

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norravia.common.data.openapi.Ad

/**
 * Pages through a user's ads by offset. [onPageLoaded] hears the total and the ads of each page
 * that loads.
 */
class UserAdsPagingSource(
    private val service: UserAdsService,
    private val userId: String,
    private val onPageLoaded: (total: Int, ads: List<Ad>) -> Unit,
) : PagingSource<Int, Ad>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Ad> = try {
        val offset = params.key ?: 0
        val response = service.getUserAds(userId, offset, params.loadSize)
        onPageLoaded(response.totalElements, response.data)
        // With offset 20, 20 ads returned and 45 in total, next is 40; paging stops once a page is
        // empty or next reaches the total.
        val next = offset + response.data.size
        LoadResult.Page(
            data = response.data,
            prevKey = null,
            nextKey = next.takeIf { response.data.isNotEmpty() && it < response.totalElements },
        )
    } catch (e: Exception) {
        // A failed request becomes an error page, and onPageLoaded is not called for it.
        LoadResult.Error(e)
    }

    override fun getRefreshKey(state: PagingState<Int, Ad>): Int? = null
}
