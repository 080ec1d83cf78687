/*
 * Tab-selection callback that hands the chosen tab to the view model's onTabSet.
 */
package com.norravia.listing.shops.ui

import com.norravia.listing.shops.ui.tabs.ShopTabItem

internal class ShopScreenTabSelected(
    private val viewModel: ShopViewModel
) : (ShopTabItem) -> Unit {
    override fun invoke(tab: ShopTabItem) {
        viewModel.onTabSet(tab)
    }
}
