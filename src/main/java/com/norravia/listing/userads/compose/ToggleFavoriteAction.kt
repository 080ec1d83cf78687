/*
 * Action that calls the view model's toggleFavoriteUser each time it runs.
 */
package com.norravia.listing.userads.compose

import com.norravia.listing.userads.UserAdsViewModel

private class ToggleFavoriteAction(
    private val viewModel: UserAdsViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.toggleFavoriteUser()
    }
}
