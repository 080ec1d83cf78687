/*
 * Wraps HomeFeedViewModel.openAd as a (String, List<Ad>) -> Unit callback; invoke passes the id
 * and ad list through biOp unchanged.
 */
package com.norravia.homefeed.compose

import com.norravia.common.data.openapi.Ad
import com.norravia.homefeed.HomeFeedViewModel

class TrendingOpenAd(
    private val viewModel: HomeFeedViewModel
) : (String, List<Ad>) -> Unit {

    override fun invoke(p1: String, p2: List<Ad>) = biOp(p1, p2)

    fun biOp(id: String, ads: List<Ad>) {
        viewModel.openAd(id, ads)
    }
}
