/*
 * Adapts TrendingAdsSectionViewModel.trackScrolled to a (List<Ad>, Boolean) -> Unit callback.
 * Arguments keep their order through biOp: the ad list first, then whether the scroll went
 * forward.
 */
package com.norravia.homefeed.compose

import com.norravia.common.data.openapi.Ad
import com.norravia.homefeed.trendingads.carousel.TrendingAdsSectionViewModel

class TrendingTrackScrolled(
    private val viewModel: TrendingAdsSectionViewModel
) : (List<Ad>, Boolean) -> Unit {

    override fun invoke(p1: List<Ad>, p2: Boolean) = biOp(p1, p2)

    fun biOp(ads: List<Ad>, wasScrolledForward: Boolean) {
        viewModel.trackScrolled(ads, wasScrolledForward)
    }
}
