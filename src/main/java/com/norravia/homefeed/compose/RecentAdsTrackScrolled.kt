/*
 * Adapts RecentAdsViewModel.trackScrolled to a (List<Ad>, Boolean) -> Unit callback; invoke hands
 * the ad list and Boolean to biOp in the same order.
 */
package com.norravia.homefeed.compose

import com.norravia.common.data.openapi.Ad
import com.norravia.homefeed.recentads.RecentAdsViewModel

class RecentAdsTrackScrolled(
    private val viewModel: RecentAdsViewModel
) : (List<Ad>, Boolean) -> Unit {

    override fun invoke(p1: List<Ad>, p2: Boolean) = biOp(p1, p2)

    fun biOp(p1: List<Ad>, p2: Boolean) {
        viewModel.trackScrolled(p1, p2)
    }
}
