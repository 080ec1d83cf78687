/*
 * Click action that forwards the view model and the score refresh callback to refresh.
 */
package com.norravia.listing.userads.compose

import com.norravia.listing.userads.UserAdsViewModel

private class ScoreRefreshAction(
    private val viewModel: UserAdsViewModel,
    private val scoreRefresh: () -> Unit
) : () -> Unit {

    override fun invoke() {
        refresh(viewModel, scoreRefresh)
    }
}
