/*
 * Exposes TrendingAdsSectionViewModel.openSeeAll as a no-argument callback; each invoke calls it
 * once through biOp.
 */
package com.norravia.homefeed.compose

import com.norravia.homefeed.trendingads.carousel.TrendingAdsSectionViewModel

class TrendingSeeAll(
    private val viewModel: TrendingAdsSectionViewModel
) : () -> Unit {

    override fun invoke() = biOp()

    fun biOp() {
        viewModel.openSeeAll()
    }
}
