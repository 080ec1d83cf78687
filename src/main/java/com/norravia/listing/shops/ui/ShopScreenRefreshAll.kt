/*
 * Refresh action that, on each invocation, calls launchLoadProfile, launchLoadBadges and
 * launchLoadRatings on the three view models, then the score refresh callback, in that fixed
 * order.
 */
package com.norravia.listing.shops.ui

import com.norravia.listing.shops.ui.badges.ShopBadgesViewModel
import com.norravia.listing.shops.ui.rating.ShopRatingViewModel

internal class ShopScreenRefreshAll(
    private val viewModel: ShopViewModel,
    private val badgesViewModel: ShopBadgesViewModel,
    private val ratingViewModel: ShopRatingViewModel,
    private val scoreRefresh: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.launchLoadProfile()

        badgesViewModel.launchLoadBadges()

        ratingViewModel.launchLoadRatings()

        scoreRefresh()
    }
}
