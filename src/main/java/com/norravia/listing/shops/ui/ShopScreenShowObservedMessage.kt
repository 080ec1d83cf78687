/*
 * Passes each observed event it receives straight to the view model's showObservedMessage.
 */
package com.norravia.listing.shops.ui

internal class ShopScreenShowObservedMessage(
    private val viewModel: ShopViewModel
) : (ObservedEvent) -> Unit {
    override fun invoke(event: ObservedEvent) {
        viewModel.showObservedMessage(event)
    }
}
