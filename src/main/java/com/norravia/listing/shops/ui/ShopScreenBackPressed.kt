/*
 * Forwards a back press to the dispatcher, and does nothing when the dispatcher is null.
 */
package com.norravia.listing.shops.ui

import androidx.activity.OnBackPressedDispatcher

internal class ShopScreenBackPressed(
    private val onBackPressedDispatcher: OnBackPressedDispatcher?
) : () -> Unit {
    override fun invoke() {
        onBackPressedDispatcher?.onBackPressed()
    }
}
