/*
 * Passes the paging list's loaded ads to btrLoader under "user_ads".
 */
package com.norravia.listing.userads.compose

import androidx.paging.compose.LazyPagingItems
import com.norravia.common.data.openapi.Ad
import com.norravia.listing.userads.UserAdsViewModel

private class FetchUserAds(
    private val viewModel: UserAdsViewModel,
    private val ads: LazyPagingItems<Ad>
) {

    fun fetch() {
        // Unloaded placeholder slots are null and dropped; equal ads collapse into one.
        val contexts = ads.itemSnapshotList.filterNotNull().toSet()
        viewModel.btrLoader.fetchAds(contexts, "user_ads")
    }
}
