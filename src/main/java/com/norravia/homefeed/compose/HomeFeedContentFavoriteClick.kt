/*
 * Binds one ad to the home feed view model so a no-argument click favorites that exact ad.
 */
package com.norravia.homefeed.compose

import com.norravia.common.data.openapi.Ad
import com.norravia.homefeed.HomeFeedViewModel

/**
 * Click handler for favoriting an ad.
 */
internal class HomeFeedContentFavoriteClick(
    private val homeFeedViewModel: HomeFeedViewModel,
    private val ad: Ad
) : () -> Unit {
    override fun invoke() = homeFeedViewModel.favoriteAd(ad)
}
