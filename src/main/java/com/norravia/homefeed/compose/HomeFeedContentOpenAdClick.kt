package com.norravia.homefeed.compose

import androidx.paging.compose.LazyPagingItems
import com.norravia.common.data.openapi.Ad
import com.norravia.homefeed.HomeFeedViewModel

/**
 * Click handler for opening an ad from the paginated feed.
 */
internal class HomeFeedContentOpenAdClick(
    private val homeFeedViewModel: HomeFeedViewModel,
    private val ad: Ad,
    private val ads: LazyPagingItems<Ad>
) : () -> Unit {
    /**
     * Sends the loaded pages as they stand at click time, without placeholders, and passes true,
     * unlike HomeFeedContentOpenAd.
     */
    override fun invoke() = homeFeedViewModel.openAd(ad.id, ads.itemSnapshotList.items, true)
}
