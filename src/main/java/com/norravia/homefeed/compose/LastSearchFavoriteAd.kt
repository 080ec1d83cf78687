/*
 * Forwards a favorite action on a last search ad to HomeFeedViewModel.favoriteAd through a plain
 * (Ad) -> Unit callback.
 */
package com.norravia.homefeed.compose

import com.norravia.common.data.openapi.Ad
import com.norravia.homefeed.HomeFeedViewModel

class LastSearchFavoriteAd(
    private val viewModel: HomeFeedViewModel
) : (Ad) -> Unit {

    override fun invoke(p1: Ad) = biOp(p1)

    fun biOp(ad: Ad) {
        viewModel.favoriteAd(ad)
    }
}
