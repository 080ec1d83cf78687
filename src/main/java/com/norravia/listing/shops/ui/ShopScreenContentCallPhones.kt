/*
 * Passes the loaded model's phones to the callback; the state must be Loaded, or the cast throws
 * ClassCastException.
 */
package com.norravia.listing.shops.ui

internal class ShopScreenContentCallPhones(
    private val onCallButtonClick: (List<String>) -> Unit,
    private val state: ShopViewModel.UiState
) : () -> Unit {
    override fun invoke() {
        onCallButtonClick((state as ShopViewModel.UiState.Loaded).model.phones)
    }
}
