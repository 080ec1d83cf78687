package com.norravia.homefeed.compose

import com.norravia.common.data.openapi.Ad
import com.norravia.homefeed.HomeFeedViewModel

/**
 * Callback for favoriting an ad from the main feed.
 */
internal class HomeFeedContentFavoriteAd(private val viewModel: HomeFeedViewModel) : (Ad) -> Unit {
    /**
     * Delegates straight to the view model and keeps no state of its own.
     */
    override fun invoke(ad: Ad) = viewModel.favoriteAd(ad)
}
