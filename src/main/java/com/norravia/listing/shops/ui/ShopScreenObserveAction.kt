/*
 * Observe click callback that forwards each invocation to the view model's observeAction.
 */
package com.norravia.listing.shops.ui

internal class ShopScreenObserveAction(
    private val viewModel: ShopViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.observeAction()
    }
}
