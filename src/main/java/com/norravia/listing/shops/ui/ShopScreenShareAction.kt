/*
 * Share click callback that delegates each invocation to the view model's shareAction.
 */
package com.norravia.listing.shops.ui

internal class ShopScreenShareAction(
    private val viewModel: ShopViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.shareAction()
    }
}
