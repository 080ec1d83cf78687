/*
 * Retry action doing the same as ScoreRefreshAction: it forwards both captured values to refresh.
 */
package com.norravia.listing.userads.compose

import com.norravia.listing.userads.UserAdsViewModel

private class ScoreRefreshRetryAction(
    private val viewModel: UserAdsViewModel,
    private val scoreRefresh: () -> Unit
) : () -> Unit {

    override fun invoke() {
        refresh(viewModel, scoreRefresh)
    }
}
